// Stands in for Coil's AsyncImagePainter.State.Empty (coil.compose): no load asked for yet.
package imagestate

class EmptyState : PainterState(null)
