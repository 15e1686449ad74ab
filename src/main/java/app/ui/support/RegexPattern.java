/*
 * Wraps a compiled java.util.regex.Pattern. matcher wraps a fresh Matcher in a
 * MultiTargetDelegate, and toString gives the pattern's source.
 */
package app.ui.support;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexPattern extends PatternBase implements Serializable {
    private final Pattern pattern;

    private static final long serialVersionUID = 0;

    public RegexPattern(Pattern pattern) {
        super(0);

        // Fails fast with NullPointerException when pattern is null.
        pattern.getClass();

        this.pattern = pattern;
    }

    public final MultiTargetDelegate matcher(String input) {
        return new MultiTargetDelegate(this.pattern.matcher(input));
    }

    @Override
    public final String toString() {
        return pattern.toString();
    }
}
