/*
 * Immutable pairing of a ValueSource with an int index.
 */
package app.ui.support;

public final class ValueIndexPair {
    public final ValueSource value;
    public final int index;

    public ValueIndexPair(ValueSource value, int index) {
        this.value = value;
        this.index = index;
    }
}
