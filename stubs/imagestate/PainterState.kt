// Stands in for Coil's AsyncImagePainter.State (coil.compose): the state of an image load and the
// painter it shows.
package imagestate

import painting.ImagePainter

abstract class PainterState(@JvmField val painter: ImagePainter?)
