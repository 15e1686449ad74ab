/*
 * Holds a fixed-size array of frame delegates, each built in the constructor from the same thread
 * factory, along with a mutable timestamp.
 */
package app.ui.support;

public final class ChunkPool {
    public final FrameDelegate[] items;
    public long timestamp;
    public final int size;

    public ChunkPool(int size, NamedThreadFactory3 threadFactory) {
        this.size = size;
        this.items = new FrameDelegate[size];
        for (int i = 0; i < size; i++) {
            this.items[i] = new FrameDelegate(threadFactory);
        }
    }
}
