/*
 * Immutable holder for a single long value.
 */
package app.ui.support;

public final class LongWrapper {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
