package com.bumptech.glide;

import app.corner.CornerTreatment;
import app.shape.CutCornerTreatment;
import app.shape.EdgeTreatment;
import app.shape.RoundedCornerTreatment;

public final class e_2 {
    // The corner treatment of a cornerFamily value: 1 is cut, any other rounded.
    public static CornerTreatment E(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    // The default edge: straight.
    public static EdgeTreatment F() {
        return new EdgeTreatment();
    }
}
