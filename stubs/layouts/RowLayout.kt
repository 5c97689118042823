// Stands in for Jetpack Compose's rowMeasurePolicy (androidx.compose.foundation.layout): nothing is
// measured here, so the policy only names its kind.
package layouts

import androidx.compose.runtime.Composer
import node.MeasurePolicy

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: Composer): MeasurePolicy = MeasurePolicy.Named("row")
}
