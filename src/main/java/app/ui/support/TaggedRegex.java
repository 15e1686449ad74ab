/*
 * Pairs a TypeTag with a compiled Pattern; toString prints both.
 */
package app.ui.support;

import java.util.regex.Pattern;

public final class TaggedRegex {
    public final TypeTag tag;
    public final Pattern regexp;

    public TaggedRegex(TypeTag typeTag, Pattern pattern) {
        this.tag = typeTag;
        this.regexp = pattern;
    }

    @Override
    public final String toString() {
        return "Tuple tag=" + this.tag + " regexp=" + this.regexp;
    }
}
