/*
 * Immutable pairing of an int index with a long timestamp.
 */
package app.ui.support;

public final class CountedTime {
    public final int index;
    public final long timestamp;

    public CountedTime(int i, long j) {
        this.index = i;
        this.timestamp = j;
    }
}
