package app.ui.support;

/**
 * Consumer that accepts a single value and returns no result.
 */
@FunctionalInterface
public interface ValueConsumer3 {
    /**
     * Processes the given value.
     *
     * @param value the value to process
     */
    void accept(Object value);
}
