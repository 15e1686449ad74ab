/*
 * Immutable wrapper that marks a ValueHolder as removed and prints as Removed[value].
 */
package app.ui.support;

public final class RemovedState {
    public final ValueHolder value;

    public RemovedState(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + "]";
    }
}
