/*
 * Holds a start/end pair that update fills in, optionally mirrored, while remembering the last raw
 * arguments.
 */
package app.ui.support;

public final class LayoutBounds {

    public int end;
    public int endMargin;
    public boolean hasValue;

    public int lastEnd;
    public int lastStart;
    public int start;
    public int startMargin;
    public boolean swapped;

    public final void update(int newStart, int newEnd) {
        // The raw arguments are recorded even when one is the unset marker.
        this.lastStart = newStart;
        this.lastEnd = newEnd;
        this.hasValue = true;
        // Integer.MIN_VALUE marks an unset side
        if (this.swapped) {
            if (newEnd != Integer.MIN_VALUE) {
                this.start = newEnd;
            }
            if (newStart != Integer.MIN_VALUE) {
                this.end = newStart;
                return;
            }
            return;
        }
        if (newStart != Integer.MIN_VALUE) {
            this.start = newStart;
        }
        if (newEnd != Integer.MIN_VALUE) {
            this.end = newEnd;
        }
    }
}
