package app.ui.support;

/**
 * Immutable holder of one long set at construction.
 */
public final class Flow implements Emitter {
    public final long value;

    public Flow(long j) {
        this.value = j;
    }
}
