// Stands in for Coil's ViewSizeResolver (coil.size): sizes a request by its view.
package sizing

import android.view.View

class ViewSizeResolver(@JvmField val view: View)
