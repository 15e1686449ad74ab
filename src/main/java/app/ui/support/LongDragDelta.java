/*
 * DragDelta carrying one long value fixed at construction.
 */
package app.ui.support;

public final class LongDragDelta extends DragDelta {

    public final long value;

    public LongDragDelta(long j) {
        this.value = j;
    }
}
