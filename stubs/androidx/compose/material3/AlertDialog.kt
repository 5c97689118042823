// Stands in for Jetpack Compose Material 3's AlertDialog (androidx.compose.material3): a dialog
// holding the title, the text and the buttons.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

fun AlertDialog(
  onDismissRequest: () -> Unit,
  confirmButton: () -> Unit,
  modifier: Modifier = Modifier,
  dismissButton: (() -> Unit)? = null,
  title: (() -> Unit)? = null,
  text: (() -> Unit)? = null,
) {
  Dialog(onDismissRequest) {
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
  }
}
