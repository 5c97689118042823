// Stands in for Compose's Painter as Coil's AsyncImage draws it (androidx.compose.ui.graphics.painter):
// what a load state shows, here the image resource it stands for.
package painting

class ImagePainter(@JvmField val imageRes: Int)
