/*
 * Substitutes a formatted timestamp for a token in a template, using a date pattern that is
 * checked once when the object is built.
 */
package app.ui.support;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePatternTokenizer extends FormatterBase {
    public final String datePattern;
    public final DateFormatThreadLocal dateFormatHolder;

    public DatePatternTokenizer(String token, String datePattern) {
        super(token);
        this.dateFormatHolder = new DateFormatThreadLocal(this);
        this.datePattern = datePattern;
        // Formatting the current time here makes a bad pattern fail at construction, wrapped in an
        // IllegalArgumentException, instead of on the first format call.
        try {
            Date date = new Date();
            this.dateFormatHolder.get().format(date);
        } catch (Exception e) {
            throw new IllegalArgumentException(HashUtils.concat("Bad date pattern: ", datePattern), e);
        }
    }

    @Override
    public final String format(String template, long timeMillis, int priority, String tag, String message) {
        String format = this.dateFormatHolder.get().format(new Date(timeMillis));
        // Every occurrence of the inherited token is replaced; priority, tag and message are not
        // used.
        return template.replace(this.pattern, format);
    }
}
