package app.ui.support;

/**
 * Replaces this.pattern in the format string with a level name for the given priority number.
 */
public final class LogLevelConverter extends FormatterBase {
    public final boolean ignoreCase;

    public LogLevelConverter(String formatPart, boolean ignoreCase2) {
        super(formatPart);
        this.ignoreCase = ignoreCase2;
    }

    @Override
    public final String replaceLevel(String formatPart, long currentTimeMillis, int logType, String searchString, String tag) {
        String s;
        // The ignoreCase branch spells level names itself; levels outside 2..6 repeat the nearest
        // name by distance, e.g. 0 gives 2 with "VERBOSE-" and 8 gives 2 with "ERROR+".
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
                s = CoroutineLauncher.repeat(2 - logType, "VERBOSE-");
            } else {
                s = CoroutineLauncher.repeat(logType - 6, "ERROR+");
            }
            return formatPart.replace(str, s);
        }
        return formatPart.replace(this.pattern, LogLevels.toLevelName(logType));
    }
}
