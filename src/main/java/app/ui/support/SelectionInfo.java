package app.ui.support;


import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;
public final class SelectionInfo {
    public final int start;
    public final int end;
    public final int prevOffset;
    public final TextLayoutResult text;

    public SelectionInfo(int i, int i2, int i3, TextLayoutResult textLayoutResult) {
        this.start = i;
        this.end = i2;
        this.prevOffset = i3;
        this.text = textLayoutResult;
    }

    /**
     * Pairs the bidi run direction at i with i itself. The third argument is always 1L.
     */
    public final Selection.AnchorInfo toSelection(int i) {
        return new Selection.AnchorInfo(text.getBidiRunDirection(i), i, 1L);
    }

    @Override
    public final String toString() {
        // The id is always printed as 1. Each bound prints as its raw value, a dash, then its
        // bidi run direction.
        StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
        int i = this.start;
        sb.append(i);
        sb.append('-');
        TextLayoutResult textLayoutResultText = this.text;
        sb.append(textLayoutResultText.getBidiRunDirection(i));
        sb.append(',');
        int i2 = this.end;
        sb.append(i2);
        sb.append('-');
        sb.append(textLayoutResultText.getBidiRunDirection(i2));
        sb.append("), prevOffset=");
        sb.append(this.prevOffset);
        sb.append(')');
        return sb.toString();
    }
}
