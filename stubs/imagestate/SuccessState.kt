// Stands in for Coil's AsyncImagePainter.State.Success (coil.compose).
package imagestate

import painting.ImagePainter

class SuccessState(painter: ImagePainter) : PainterState(painter)
