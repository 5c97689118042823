// Stands in for Coil's AsyncImagePainter.State.Error (coil.compose): the failed load's result.
package imagestate

import painting.ImagePainter
import requests.ErrorResult

class ErrorState(painter: ImagePainter?, @JvmField val result: ErrorResult) : PainterState(painter)
