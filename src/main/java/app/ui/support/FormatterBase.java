/*
 * Abstract: the base only stores the placeholder, and each subclass supplies format.
 */
package app.ui.support;

/**
 * One placeholder of LogPattern's line pattern (such as "{d}" or "{l}"): format replaces every
 * occurrence of it in the line with the part of the record it stands for.
 */
public abstract class FormatterBase {
    // The placeholder with its braces, exactly as it appears in the pattern.
    public final String pattern;

    public FormatterBase(String pattern) {
        this.pattern = pattern;
    }

    /**
     * The record arrives unpacked as time, level, tag and message, with template the line so far.
     */
    public abstract String format(String template, long timeMillis, int level, String tag, String message);
}
