package app.shape;

// The default edge of a shape: a straight line, which ShapeAppearancePathProvider draws.
public class EdgeTreatment {
}
