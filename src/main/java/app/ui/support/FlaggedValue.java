/*
 * Pairs a Consumer2 source with a mutable changed flag.
 */
package app.ui.support;

public final class FlaggedValue {
    public boolean changed;
    public final Consumer2 source;

    public FlaggedValue(Consumer2 consumer2) {
        this.source = consumer2;
    }
}
