package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared steps of generated code: hashCode steps (the running result plus a field's hash,
 * times a factor), string joins and appends, a log line and the null check of an enum parameter
 * held as its ordinal number (0 standing for null).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (result + value) * factor, for an int field. */
    public static int combine(int value, int result, int factor) {
        return (result + value) * factor;
    }

    /** (result + Float.hashCode(value)) * factor. */
    public static int combine(int result, float value, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int combineHash(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int combineHash(int result, float value, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combineFloat(int result, float value, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinStrings(String first, String second) {
        return first + second;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String withExtension(String name, String extension) {
        return name + extension;
    }

    /** prefix + hex + separator + value + suffix, e.g. "int{0x0000000a / 10}". */
    public static String format(String prefix, String hex, String separator, String suffix, int value) {
        return prefix + hex + separator + value + suffix;
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String formatMessage(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Logs first + second as a warning. */
    public static void logJoined(String first, String second) {
        AppLogger.logWarn(first + second);
    }

    /**
     * Null check of an enum parameter held as its ordinal number, where 0 stands for null: throws
     * the Kotlin null-parameter exception naming paramName.
     */
    public static void requireKind(int kind, String paramName) {
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    public static void checkKind(int kind, String paramName) {
        requireKind(kind, paramName);
    }

    /** (result + Float.hashCode(value)) * factor. */
    public static int hashFloat(int result, float value, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String prependText(String prefix, String text) {
        return prefix + text;
    }

    /** prefix + value. */
    public static String concatText(Object value, String prefix) {
        return prefix + value;
    }

    /** A builder holding prefix + value, for the caller to continue. */
    public static StringBuilder concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value);
    }

    public static String appendValue(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Logs first + second as an error. */
    public static void logFailure(String first, String second) {
        AppLogger.logError(first + second);
    }

    public static void checkEnumParameter(int kind, String paramName) {
        requireKind(kind, paramName);
    }

    /** (end - start) * fraction + base: with base == start, the value at fraction of the way. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static float scaleDeltaAndAdd(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
