// Stands in for Coil's AsyncImagePainter.State.Loading (coil.compose).
package imagestate

import painting.ImagePainter

class LoadingState(painter: ImagePainter?) : PainterState(painter)
