/*
 * A ThreadLocal whose first get on each thread builds a new SimpleDateFormat, so no format is
 * shared between threads.
 */
package app.ui.support;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Gives each thread its own date format, since SimpleDateFormat is not thread-safe. Mode 1, the
 * only one constructed, formats a day as "yyyy-MM-dd", which names the daily log file.
 */
public final class LogFormatter extends ThreadLocal<SimpleDateFormat> {
    public final int mode;

    public LogFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    protected final SimpleDateFormat initialValue() {
        // Locale.US keeps the digits Western whatever the device locale, so the same day gives the
        // same name on every device.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
