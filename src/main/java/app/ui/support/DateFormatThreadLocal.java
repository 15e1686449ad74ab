/*
 * Builds one formatter per thread from the owner's datePattern, so threads that format dates never
 * share an instance.
 */
package app.ui.support;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Gives each thread its own SimpleDateFormat of the owner's date pattern, since SimpleDateFormat is
 * not thread-safe.
 */
public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    public final DatePatternTokenizer owner;

    public DateFormatThreadLocal(DatePatternTokenizer owner) {
        this.owner = owner;
    }

    // Read on first use in each thread, after the owner's constructor has set its pattern.
    @Override
    protected final SimpleDateFormat initialValue() {
        // Locale.US fixes month names and digits, so the output does not change with the device
        // locale.
        return new SimpleDateFormat(owner.datePattern, Locale.US);
    }
}
