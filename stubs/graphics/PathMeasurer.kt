// Stands in for Compose's AndroidPathMeasure (androidx.compose.ui.graphics): a PathMeasure wrapper.
package graphics

import android.graphics.PathMeasure

class PathMeasurer(@JvmField val measure: PathMeasure)
