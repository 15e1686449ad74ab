/*
 * Splits a string into one PolicyKind per character, each made with 1f, then appends the shared
 * ALPHA_SEPARATOR; "ab" gives a, b, separator, and "" gives only the separator.
 */
package app.ui.support;

public abstract class AlphaTextBuilder {

    public static final PolicyKind ALPHA_SEPARATOR = new PolicyKind("alpha", 1f);

    public static TokenListBuilder splitToTokens(String text) {
        TokenListBuilder result = ListBuilders.newArrayList();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            result.add(new PolicyKind(String.valueOf(c), 1f));
        }
        result.add(ALPHA_SEPARATOR);
        return result.toList();
    }
}
