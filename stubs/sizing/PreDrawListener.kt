// Stands in for the pre-draw listener of Coil's ViewSizeResolver.size() (coil.size): runs its action
// before the view is drawn, when its size is known.
package sizing

import android.view.ViewTreeObserver

class PreDrawListener(private val onSized: () -> Unit) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        onSized()
        return true
    }
}
