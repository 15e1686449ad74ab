package app.ui.support;


import kotlin.text.Regex;
import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Serialized form keeps only pattern text and flags; deserialization replaces it with a newly
 * compiled Regex.
 */
public final class PatternProxy implements Serializable {
    private static final long serialVersionUID = 0;
    private final int flags;
    private final String pattern;

    public PatternProxy(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    // Rebuilds the wrapper from the serialized pattern text and flags.
    private final Object readResolve() {
        Pattern patternCompile = Pattern.compile(this.pattern, this.flags);
        return new Regex(patternCompile);
    }
}
