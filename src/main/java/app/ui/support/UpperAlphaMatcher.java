/*
 * Matches characters whose code value lies between 'A' and 'Z', so accented or other-script
 * capitals do not match.
 */
package app.ui.support;

public final class UpperAlphaMatcher extends AbstractHolder {
   public final  char rangeEnd;
    public final  char rangeStart;

    public UpperAlphaMatcher() {
        this.rangeStart = 'A';
        this.rangeEnd = 'Z';
    }

    @Override
    public final boolean matches(char c) {
        // Both bounds are inclusive: for example, 'Z' matches but '[', just above it, does not.
        return rangeStart <= c && c <= rangeEnd;
    }

    @Override
    public final String toString() {
        return "CharMatcher.inRange('" + CharEscaper.escape(this.rangeStart) + "', " + "'" + CharEscaper.escape(this.rangeEnd) + "')";
    }
}
