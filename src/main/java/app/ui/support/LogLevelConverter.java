/*
 * Formats the log-level part of a log line by replacing the pattern text held by the base class
 * with a level name. With ignoreCase set, it writes full level names. Otherwise it uses xLog's
 * short level name. The time, tag and message arguments are not used.
 */
package app.ui.support;

import com.elvishew.xlog.LogLevel;

public final class LogLevelConverter extends FormatterBase {
    public final boolean ignoreCase;

    public LogLevelConverter(String formatPart, boolean ignoreCase2) {
        super(formatPart);
        this.ignoreCase = ignoreCase2;
    }

    @Override
    public final String format(String formatPart, long currentTimeMillis, int logType, String tag, String message) {
        String s;
        // The ignoreCase branch spells the long level names itself; levels outside 2..6 add their
        // distance to the nearest name, e.g. 0 gives "VERBOSE-2" and 8 gives "ERROR+2".
        if (this.ignoreCase) {
            String str = this.pattern;
            if (logType == 2) {
                s = "VERBOSE";
            } else if (logType == 3) {
                s = "DEBUG";
            } else if (logType == 4) {
                s = "INFO";
            } else if (logType == 5) {
                s = "WARN";
            } else if (logType == 6) {
                s = "ERROR";
            } else if (logType < 2) {
                s = "VERBOSE-" + (2 - logType);
            } else {
                s = "ERROR+" + (logType - 6);
            }
            // String.replace swaps every occurrence of the pattern. For example, pattern "{l}" in
            // "{l}/{l}" with logType 4 gives "INFO/INFO".
            return formatPart.replace(str, s);
        }
        return formatPart.replace(this.pattern, LogLevel.getShortLevelName(logType));
    }
}
