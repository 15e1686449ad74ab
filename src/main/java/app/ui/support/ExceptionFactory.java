/*
 * Static helpers with no state. Every method taking a StringBuilder appends to the caller's
 * builder, which keeps the added text, and those returning a String return the builder's whole
 * contents, not only the part just added. Many bodies are identical and differ only in name or in
 * the value's type; the exception helpers build an exception and return it without throwing.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * String building of the toString methods and messages (each append method adds the value and the
 * closing text to the builder and returns the whole text) and the exception of a search that found
 * no matching element.
 */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /**
     * Example: a builder holding "Item(name=" with value "a" and suffix ")" returns
     * "Item(name=a)".
     */
    public static String buildString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * appendAndToString and appendClose repeat buildString's body.
     */
    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClose(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * The int is written in decimal: value 3 with ')' after "Size(" returns "Size(3)".
     */
    public static String appendInt(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Floats print as String.valueOf(float) does, so 2f appends "2.0", never a bare "2".
     */
    public static String appendTail(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Plain concatenation; a null part becomes the text "null". startMessage and joinPath do the
     * same.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String startMessage(String first, String second, String third) {
        return first + second + third;
    }

    /** The exception for the caller to throw when no element matched. */
    public static NoSuchElementException noSuchElement(String message) {
        return new NoSuchElementException(message);
    }

    /**
     * This and the next three methods repeat buildString's body.
     */
    public static String append(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendParts(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * This and the next four repeat appendTail's body; appendChar takes a float value, not a char.
     */
    public static String appendFloat(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendValue(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendChar(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * appendAndBuild and appendWithChar repeat appendInt's body.
     */
    public static String appendAndBuild(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithChar(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Appends a dp value as Compose's Dp prints it ("16.0.dp", or "Dp.Unspecified" for NaN) and
     * then suffix.
     */
    public static void appendValue(float dp, StringBuilder builder, String suffix) {
        // Example: 16f gives "16.0.dp"; only NaN gets the Unspecified text, and an infinity prints
        // as "Infinity.dp".
        builder.append(Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp");
        builder.append(suffix);
    }

    public static String joinPath(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder with the given initial capacity, holding start. */
    public static StringBuilder createBuilder(int capacity, String start) {
        // capacity only sizes the first buffer: a longer start makes it grow, and a negative
        // capacity throws NegativeArraySizeException.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(start);
        return builder;
    }

    public static StringBuilder builderOf(int capacity, String start) {
        return createBuilder(capacity, start);
    }

    /**
     * newException and createException match noSuchElement; the caller does the throwing.
     */
    public static NoSuchElementException newException(String message) {
        return new NoSuchElementException(message);
    }

    public static NoSuchElementException createException(String message) {
        return new NoSuchElementException(message);
    }

    /** The exception for the caller to throw when a required state was never set. */
    public static IllegalStateException create(String message) {
        return new IllegalStateException(message);
    }

    /** The element count places from the end: 1 gives the last element. */
    public static Object getFromEnd(int count, ArrayList list) {
        // count must be 1 to size: 0 reads index size and a count above size gives a negative
        // index, both throwing IndexOutOfBoundsException. The raw list returns Object for the
        // caller to cast.
        return list.get(list.size() - count);
    }

    /**
     * Same as getFromEnd.
     */
    public static Object elementFromEnd(int count, ArrayList list) {
        return list.get(list.size() - count);
    }

    /** Logs first + second as an error. */
    public static void report(String first, String second) {
        // The parts are joined before logging, so a null part appears as "null".
        AppLogger.logError(first + second);
    }
}
