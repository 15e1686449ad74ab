/*
 * Pairs a character sequence with a start index, and compares instances by index and text content.
 */
package app.ui.support;

import java.util.Arrays;

public final class IndexedText {
    public final CharSequence text;

    public final int start;

    public IndexedText(int start, CharSequence text) {
        this.start = start;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IndexedText) {
            IndexedText that = (IndexedText) o;
            if (this.start == that.start) {
                // Comparing toString results makes different CharSequence types with the same
                // characters, such as a String and a StringBuilder, count as equal.
                String a = this.text == null ? null : this.text.toString();
                String b = that.text == null ? null : that.text.toString();
                return a == null && b == null || a != null && a.equals(b);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing the string form keeps hashCode consistent with equals.
        return Arrays.hashCode(
                new Object[] { start, text == null ? null : text.toString() });
    }
}
