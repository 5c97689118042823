package text.layout;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import runtime.AlwaysDifferentPolicy;

import textengine.LayoutResult;

import defaults.DefaultCallbacks;

import func.BooleanCallback;

import geometry.OffsetDefaults;

import lang.UnitValue;

import paint.ColorDefaults;

public final class TextFieldState {
    public ParagraphParams params;

    public LayoutResult layout;
    public BooleanCallback onValueChange = DefaultCallbacks.NO_OP;

    public final ParcelableSnapshotMutableState widthState;
    public final ParcelableSnapshotMutableState heightState;

    public TextFieldState(ParagraphParams paragraphParams) {
        this.params = paragraphParams;
        long zeroOffset = OffsetDefaults.ZERO;
        int defaultColor = ColorDefaults.DEFAULT_VALUE;
        UnitValue unit = UnitValue.INSTANCE;
        AlwaysDifferentPolicy policy = AlwaysDifferentPolicy.INSTANCE;
        this.widthState = com.bumptech.glide.e_2.h0(unit, policy);
        this.heightState = com.bumptech.glide.e_2.h0(unit, policy);
    }
}
