/*
 * Stateless value where every instance equals every other, hashes to Integer.hashCode(0), which is
 * 0, and prints as the default match.
 */
package app.ui.support;

public final class EmojiSupportDefaultMatch {
    @Override
    public final boolean equals(Object other) {
        return other instanceof EmojiSupportDefaultMatch;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "EmojiSupportMatch.Default";
    }
}
