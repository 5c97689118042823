package app.shape;

import app.corner.CornerTreatment;

public final class ShapeAppearanceBuilder {
    public CornerTreatment topLeftCorner = new RoundedCornerTreatment();
    public CornerTreatment topRightCorner = new RoundedCornerTreatment();
    public CornerTreatment bottomRightCorner = new RoundedCornerTreatment();
    public CornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
    public CornerSize topLeftCornerSize = new AbsoluteCornerSize(0.0f);
    public CornerSize topRightCornerSize = new AbsoluteCornerSize(0.0f);
    public CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
    public CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
    public EdgeTreatment leftEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();
    public EdgeTreatment topEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();
    public EdgeTreatment rightEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();
    public EdgeTreatment bottomEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();

    public static void checkTreatment(CornerTreatment treatment) {
        if (treatment == null) {
            throw new NullPointerException("corner treatment");
        }
    }
}
