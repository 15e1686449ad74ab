/*
 * A static, case-insensitive containment test over two strings.
 */
package app.ui.support;

import java.util.Locale;

/**
 * The text test of the app search: PinyinMatcher asks it whether a label (or the label's pinyin)
 * holds what the user typed.
 */
public abstract class StringMatcher {
    /**
     * True when text contains keyword, ignoring case.
     */
    public static boolean matches(String text, String keyword) {
        // Locale.ROOT keeps the lowering independent of the device locale. An empty keyword
        // matches every text.
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }
}
