// Stands in for Compose's DialogLayout (androidx.compose.ui.window): the dialog's view and its composition.
package dialogs

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.ComposerImpl

class DialogLayout(context: Context) : FrameLayout(context) {
    @JvmField var composition: ComposerImpl? = null
}
