/*
 * A Function for stream map steps whose behaviour is chosen by the int given at construction: only
 * kind 7 maps a value, and every other kind throws when applied.
 */
package app.ui.support;

import java.util.function.Function;

/**
 * Stream map step; kind picks the mapping. Kind 7 (PinyinMatcher) maps one pinyin syllable to its
 * first letter, so a label can be found by the initials of its syllables.
 */
public final class ComponentNameMapper implements Function<String, String> {
    public final int kind;

    public ComponentNameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(String value) {
        // Example: "zhong" maps to "z"; an empty string comes back unchanged, since substring(0,
        // 1) would throw on it.
        if (kind == 7) {
            String syllable = value;
            return syllable.isEmpty() ? syllable : syllable.substring(0, 1);
        }
        // Kind 14 (GlobalVarEditorActivity's app picker seed) maps a stored entry to what the
        // picker takes; that mapping stands nowhere in the code.
        throw new IllegalStateException("ComponentNameMapper kind " + kind);
    }
}
