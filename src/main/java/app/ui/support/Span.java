/*
 * Immutable value pairing a start and an end position with a reversed flag.
 */
package app.ui.support;

public final class Span {
    public final long end;
    public final long start;
    public final boolean reversed;

    public Span(long start, long end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }
}
