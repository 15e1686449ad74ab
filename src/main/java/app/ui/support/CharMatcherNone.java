/*
 * Singleton matcher that matches no character, so every search returns -1 once the start index has
 * been checked.
 */
package app.ui.support;

import com.google.common.base.Preconditions;

public final class CharMatcherNone extends AbstractHolder {
    public static final CharMatcherNone INSTANCE = new CharMatcherNone();

    @Override
    public final int indexIn(CharSequence str, int i) {
        // Throws when i is negative or greater than the length; i equal to the length is accepted.
        Preconditions.checkPositionIndex(i, str.length());
        return -1;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

    public final String toString() {
        return "CharMatcher.none()";
    }
}
