/*
 * Replaces every occurrence of its pattern in the template with one value: the tag for kind 1 and
 * the message for any other kind. A template without the pattern comes back unchanged.
 */
package app.ui.support;

/**
 * Fills LogPattern's "{t}" (kind 1) with the record's tag, or its "{m}" (kind 0) with the message.
 */
public final class RecordFiller extends FormatterBase {
    public final int kind;

    public RecordFiller(String pattern, int kind) {
        super(pattern);
        this.kind = kind;
    }

    @Override
    public final String format(String template, long timeMillis, int level, String tag, String message) {
        return template.replace(this.pattern, kind == 1 ? tag : message);
    }
}
