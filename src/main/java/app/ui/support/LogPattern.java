/*
 * Formats a log record with the fixed pattern "{d} {l}/{t}: {m}". The constructor turns each brace
 * parameter into a formatter. resolve starts from the pattern text and passes the running string
 * through each formatter in order, together with the timestamp, level, tag and message.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogPattern implements LongKeyStringResolver {
    public static final Pattern PARAM_PATTERN = Pattern.compile("\\{([^{}]*)\\}");
    public final ArrayList converters;

    public LogPattern() {
        ArrayList<String> paramNames = new ArrayList<>(4);
        // For this pattern the matches are d, l, t and m, so four converters result and the
        // empty-list error below cannot fire.
        Matcher matcher = PARAM_PATTERN.matcher("{d} {l}/{t}: {m}");
        while (matcher.find()) {
            paramNames.add(matcher.group(1));
        }
        ArrayList converters = new ArrayList(paramNames.size());
        for (String name : paramNames) {
            // The wrapped name keeps the untrimmed text, while matching uses the trimmed name.
            String wrappedName = HashUtils.concat("{", name, "}");
            name = name.trim();
            FormatterBase formatter = null;
            // A "d " prefix carries a custom date pattern, so "{d HH:mm}" gives "HH:mm". A bare d
            // uses the default pattern, and unrecognised names are dropped.
            if (name.startsWith("d ") && name.length() > 2) {
                String pattern = name.substring(2);
                formatter = new DatePatternTokenizer(wrappedName, pattern);
            } else if (name.equals("d")) {
                formatter = new DatePatternTokenizer(wrappedName, "yyyy-MM-dd HH:mm:ss.SSS");
            }
            if (formatter == null) {
                if (name.equals("l")) {
                    formatter = new LogLevelConverter(wrappedName, false);
                } else if (name.equals("L")) {
                    formatter = new LogLevelConverter(wrappedName, true);
                }
            }
            if (formatter == null) {
                formatter = name.equals("t") ? new RecordFiller(wrappedName, 1) : null;
            }
            if (formatter == null) {
                formatter = name.equals("m") ? new RecordFiller(wrappedName, 0) : null;
            }
            if (formatter != null) {
                converters.add(formatter);
            }
        }
        this.converters = converters;
        if (converters.size() == 0) {
            throw new IllegalArgumentException("No recognizable parameter found in the pattern ".concat("{d} {l}/{t}: {m}"));
        }
    }

    @Override
    public final String resolve(long timestamp, String tag, String message, int level) {
        String result = "{d} {l}/{t}: {m}";
        for (FormatterBase formatter : (ArrayList<FormatterBase>) converters) {
            result = formatter.format(result, timestamp, level, tag, message);
        }
        return result;
    }
}
