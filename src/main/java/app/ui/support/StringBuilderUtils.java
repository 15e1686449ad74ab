/*
 * A static-only set of small string helpers. The append family writes a value and then a suffix
 * into the caller's builder and returns the builder's full text. The builder factories start text
 * for callers to extend. The exception helpers build exceptions without throwing them. The builder
 * is changed in place, so the caller's builder still holds the appended text after the call.
 */
package app.ui.support;

/**
 * The string building shared by the toString methods and messages: each append method adds the
 * value and then the closing text to the builder and returns the whole text.
 */
public final class StringBuilderUtils {
    /**
     * The private constructor stops any instance being created outside the class.
     */
    private StringBuilderUtils() {
    }

    /**
     * With builder holding "Item(id=", value "7" and suffix ")", the builder ends as "Item(id=7)",
     * and that text is returned.
     */
    public static String append(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * A boolean value is appended as "true" or "false".
     */
    public static String appendAndFinish(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * The char suffix is appended as a character, not as its numeric code, so value 3 and suffix
     * ')' end the text with "3)".
     */
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClose(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Floats are appended in Float.toString form, so 2f appears as "2.0".
     */
    public static String appendValue(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendFloat(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Appends a dp value as Compose's Dp prints it ("16.0.dp", or "Dp.Unspecified" for NaN) and
     * then suffix.
     */
    public static void appendFloat(float dp, StringBuilder builder, String suffix) {
        // NaN needs Float.isNaN because NaN never compares equal to itself. Any other value goes
        // through float-to-string concatenation, so 16f becomes "16.0" followed by ".dp".
        builder.append(Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp");
        builder.append(suffix);
    }

    /** A builder holding first + second + third, for the caller to continue. */
    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** A builder with the given initial capacity, holding start. */
    public static StringBuilder createBuilder(int capacity, String start) {
        // The capacity only pre-sizes storage: the builder can grow past it, and its length starts
        // at start's length.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(start);
        return builder;
    }

    /** The exception for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        // Nothing is thrown here, so the caller writes throw illegalState(...).
        return new IllegalStateException(message);
    }

    public static IllegalStateException newException(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException throwUninitialized(String message) {
        return new IllegalStateException(message);
    }

    /**
     * The ordinal of an unboxed enum value kept as ordinal + 1 (ConfigConstants.state); -1 for the
     * unset 0.
     */
    public static int countOf(int state) {
        // A stored 1 gives ordinal 0 and a stored 3 gives 2; no range check is made.
        return state - 1;
    }
}
