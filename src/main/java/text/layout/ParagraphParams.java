package text.layout;

import kotlin.collections.EmptyList;

import display.DisplayHelper;

import font.FontResolver;

import java.util.List;

import textengine.MultiParagraphMetrics;
import textengine.StyledText;
import textengine.TextStyleSpec;

import unit.DirectionMode;
import unit.ScreenDensity;

public final class ParagraphParams {
    public final StyledText text;
    public final TextStyleSpec style;
    public final int minLines;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity density;
    public final FontResolver fontFamilyResolver;
    public final List placeholders;
    public DirectionMode layoutDirection;
    public MultiParagraphMetrics paragraph;

    public ParagraphParams(StyledText text, TextStyleSpec style, int minLines, int maxLines, boolean softWrap, int overflow, ScreenDensity density, FontResolver fontFamilyResolver) {
        EmptyList empty = EmptyList.INSTANCE;
        this.text = text;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = empty;
        if (minLines <= 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (maxLines <= 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (minLines <= maxLines) {
            return;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    public final void updateParagraph(DirectionMode direction) {
        MultiParagraphMetrics result;
        MultiParagraphMetrics current = this.paragraph;
        if (current == null || direction != this.layoutDirection || current.isStale()) {
            this.layoutDirection = direction;
            result = new MultiParagraphMetrics(this.text, DisplayHelper.resolveStyle(this.style, direction), this.placeholders, this.density, this.fontFamilyResolver);
        } else {
            result = this.paragraph;
        }
        this.paragraph = result;
    }
}
