/*
 * Finds line ranges in the text from getText(). Each result is written into the two-element array
 * from setRange, so a later call overwrites the array an earlier call returned. state must hold
 * the text before any search, since getText() fails on null.
 */
package app.ui.support;

public final class LineBounds extends FeatureBinding {
    public static LineBounds instance;

    @Override // app.ui.support.FeatureBinding
    public final int[] findLineRange(int i) {
        int length = getText().length();
        // Empty text or a start at or past the end gives null, as does a start followed only by
        // line breaks.
        if (length > 0 && i < length) {
            if (i < 0) {
                i = 0;
            }
            // Skip line breaks that do not start a paragraph.
            while (i < length && getText().charAt(i) == '\n'
                    && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
                i++;
            }
            if (i < length) {
                // For "ab\ncd", a start of 0 gives [0, 2]; a start of 2 skips the '\n' and gives
                // [3, 5], since isLineStart is true at the text end.
                int i2 = i + 1;
                while (i2 < length && !isLineStart(i2)) {
                    i2++;
                }
                return setRange(i, i2);
            }
        }
        return null;
    }

    @Override // app.ui.support.FeatureBinding
    public final int[] findPrevLineRange(int i) {
        int length = getText().length();
        // A start past the end is clamped to the length, and a start of 0 or less gives null.
        if (length > 0 && i > 0) {
            if (i > length) {
                i = length;
            }
            while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineStart(i)) {
                i--;
            }
            if (i > 0) {
                // For "ab\ncd" and a start of 5, the range grows back from 4 until the character
                // before it is '\n', giving [3, 5].
                int i2 = i - 1;
                while (i2 > 0 && (getText().charAt(i2) == '\n' || (i2 != 0 && getText().charAt(i2 - 1) != '\n'))) {
                    i2--;
                }
                return setRange(i2, i);
            }
        }
        return null;
    }

    public final boolean isLineStart(int i) {
        // True at a position that follows a non-break character and is either the text end or a
        // '\n', which makes it the end of a line.
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }
}
