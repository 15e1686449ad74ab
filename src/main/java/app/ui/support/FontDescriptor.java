/*
 * Immutable value holder that pairs a start and end FontBound with start and end offsets and a
 * label, and implements Tagged11 without adding any behavior.
 */
package app.ui.support;

public final class FontDescriptor implements
        Tagged11 {
    public final FontBound start;
    public final FontBound end;
    public final int startOffset;
    public final int endOffset;
    public final String label;

    public FontDescriptor(FontBound start, FontBound end, int startOffset, int endOffset, String label) {
        super();
        this.start = start;
        this.end = end;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.label = label;
    }
}
