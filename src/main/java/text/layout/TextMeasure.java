package text.layout;

import app.util2.Preconditions;

import kotlin.collections.EmptyList;

import font.FontResolver;

import measure.ConstraintUtils;

import platformtext.PlatformIntrinsics;

import textengine.TextParagraph;
import textengine.TextStyleSpec;

import kotlin.text.StringsKt;

import unit.ScreenDensity;

public abstract class TextMeasure {

    public static final String sampleText = StringsKt.repeat("H", 10);

    public static final long measureSize(TextStyleSpec style, ScreenDensity density, FontResolver fontFamilyResolver, String text, int maxLines) {
        Preconditions.checkNotNullParameter(style, "style");
        Preconditions.checkNotNullParameter(density, "density");
        Preconditions.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        Preconditions.checkNotNullParameter(text, "text");
        EmptyList empty = EmptyList.INSTANCE;
        long constraints = ConstraintUtils.create(0, 0, 15);
        PlatformIntrinsics annotatedString = new PlatformIntrinsics(style, fontFamilyResolver, density, text, empty, empty);
        TextParagraph paragraph = new TextParagraph(annotatedString, maxLines, false, constraints);
        return com.bumptech.glide.CommonHelpers.intSize(com.bumptech.glide.CommonHelpers.ceilToIntPx(annotatedString.getMinWidth()), com.bumptech.glide.CommonHelpers.ceilToIntPx(paragraph.getHeight()));
    }
}
