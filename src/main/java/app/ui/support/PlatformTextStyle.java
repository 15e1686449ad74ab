/*
 * Pairs optional span options with paragraph options. Equality compares the paragraph options
 * first and then the span options, and hashCode combines both with null counted as 0.
 */
package app.ui.support;

public final class PlatformTextStyle {
    public final SpanStyleOptions spanStyle;

    public final ParagraphStyleOptions paragraphStyle;

    public PlatformTextStyle(SpanStyleOptions span, ParagraphStyleOptions paragraph) {
        this.spanStyle = span;
        this.paragraphStyle = paragraph;
    }

    /**
     * The default has no span options and fresh paragraph options.
     */
    public PlatformTextStyle() {
        this(null, new ParagraphStyleOptions());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle other = (PlatformTextStyle) o;
        ParagraphStyleOptions otherParagraph = other.paragraphStyle;
        // Checks.areEqual is used so that null fields compare without throwing.
        if (!Checks.areEqual(this.paragraphStyle, otherParagraph)) {
            return false;
        }
        if (!Checks.areEqual(this.spanStyle, other.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SpanStyleOptions span = this.spanStyle;
        // A null span contributes 0. With a span hash of 0 and a paragraph hash of 5 the result is
        // 0*31+5 = 5.
        int result = (span != null ? span.hashCode() : 0) * 31;
        ParagraphStyleOptions paragraph = this.paragraphStyle;
        return result + (paragraph != null ? paragraph.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
