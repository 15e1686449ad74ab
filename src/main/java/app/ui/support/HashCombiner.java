/*
 * Static helpers with no state. Several groups share one body under different names, and all int
 * arithmetic wraps on overflow without error. Methods returning a StringBuilder give the caller a
 * new builder to keep appending to; those taking a builder append to the caller's builder and
 * return its whole text.
 */
package app.ui.support;

/**
 * Small shared steps of generated code: hashCode steps for long fields (the running result plus
 * the field's hash, times a factor) and the string building of messages and toString texts.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (result + Long.hashCode(value)) * factor. */
    public static int combine(int result, int factor, long value) {
        // Long.hashCode XORs the two 32-bit halves: 1L << 32 hashes to 1, so result 0 with factor
        // 31 gives 31.
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * One step of a protobuf message hashCode: (factor * hash + fieldNumber) * nextFactor, e.g.
     * (37 * hash + FIELD_NUMBER) * 53 before the field's value hash is added.
     */
    public static int combine(int hash, int factor, int fieldNumber, int nextFactor) {
        // Example: hash 19, factor 37, field 1 and nextFactor 53 give (37 * 19 + 1) * 53 = 704 *
        // 53 = 37312.
        return (factor * hash + fieldNumber) * nextFactor;
    }

    /**
     * This and the next three methods repeat the long combine's body.
     */
    public static int combineHash(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combineLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** A builder holding prefix + value + suffix, for the caller to continue. */
    public static StringBuilder startMessage(int value, String prefix, String suffix) {
        // Example: 5 with "Size(" and ", " gives a builder holding "Size(5, ".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Same as startMessage.
     */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** A builder holding prefix + first + middle + second + suffix. */
    public static StringBuilder startRangeMessage(int first, int second, String prefix, String middle, String suffix) {
        // Example: 2 and 7 with "Range(", ".." and ")" give "Range(2..7)".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Plain concatenation, a null part becoming "null"; joinStrings and concatMessage do the same.
     */
    public static String buildMessage(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String joinStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** prefix + value. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /**
     * prefixed, joinWithInt and concat match format.
     */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String joinWithInt(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String formatMessage(int value, String prefix, String suffix) {
        // Example: 3 with "Item(" and ")" gives "Item(3)"; describe does the same.
        return prefix + value + suffix;
    }

    /** Appends the class name and suffix to builder and returns the whole text. */
    public static String describeClass(Class cls, StringBuilder builder, String suffix) {
        // getName gives the binary name, so a nested class prints as a.B$C and an int array as [I.
        return builder.append(cls.getName()).append(suffix).toString();
    }

    /** Appends the class name and then separator to builder. */
    public static void appendHeader(Class cls, StringBuilder builder, String separator) {
        // Nothing is returned; the caller keeps appending to the same builder.
        builder.append(cls.getName()).append(separator);
    }

    /** Appends text and the closing character and returns the whole text. */
    public static String appendTo(StringBuilder builder, String text, char close) {
        return builder.append(text).append(close).toString();
    }

    /**
     * A boolean appends as "true" or "false"; appendAndFinish does the same.
     */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** A builder holding text, for the caller to continue. */
    public static StringBuilder builderFrom(String text) {
        // Starts from text with room for 16 more chars; a null text throws NullPointerException.
        return new StringBuilder(text);
    }

    /**
     * builderOf and fromString match builderFrom.
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder fromString(String text) {
        return new StringBuilder(text);
    }

    /** Appends the class name and suffix to builder and returns the whole text. */
    public static String appendClass(Class cls, StringBuilder builder, String suffix) {
        return builder.append(cls.getName()).append(suffix).toString();
    }

    /**
     * appendClassName repeats the body of appendClass and describeClass.
     */
    public static String appendClassName(Class cls, StringBuilder builder, String suffix) {
        return builder.append(cls.getName()).append(suffix).toString();
    }

    public static String concatMessage(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** prefix + value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String appendAndFinish(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** prefix + value + suffix. */
    public static String describe(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
