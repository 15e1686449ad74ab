/*
 * Abstract immutable base holding a group, an index and a long timestamp, all fixed at
 * construction.
 */
package app.ui.support;

public abstract class Slot2 {
    public final int group;
    public final int index;
    public final long timestamp;

    public Slot2(int group, int index, long timestamp) {
        this.group = group;
        this.index = index;
        this.timestamp = timestamp;
    }
}
