/*
 * Immutable pair of long start and end values.
 */
package app.ui.support;

public final class LongRange {

    public final long start;
    public final long end;

    public LongRange(int i, long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
