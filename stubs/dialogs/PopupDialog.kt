// Stands in for Compose's DialogWrapper (androidx.compose.ui.window): an Android dialog showing a DialogLayout.
package dialogs

import android.app.Dialog
import android.content.Context

class PopupDialog(context: Context, @JvmField val layout: DialogLayout) : Dialog(context)
