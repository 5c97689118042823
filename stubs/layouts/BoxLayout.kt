// Stands in for Jetpack Compose's rememberBoxMeasurePolicy (androidx.compose.foundation.layout):
// nothing is measured here, so the policy only names its kind.
package layouts

import androidx.compose.runtime.Composer
import node.MeasurePolicy

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy = MeasurePolicy.Named("box")
}
