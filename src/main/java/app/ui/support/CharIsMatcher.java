/*
 * Matches one character, fixed at construction, by plain equality; toString renders it in the form
 * CharMatcher.is('…') with the character passed through CharEscaper.escape.
 */
package app.ui.support;

public final class CharIsMatcher extends AbstractHolder {
    public final char matchChar;

    public CharIsMatcher(char c) {
        this.matchChar = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.matchChar;
    }

    @Override
    public final String toString() {
        String escaped = CharEscaper.escape(this.matchChar);
        StringBuilder builder = new StringBuilder("CharMatcher.is('");
        builder.append(escaped);
        builder.append("')");
        return builder.toString();
    }
}
