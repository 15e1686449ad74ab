/*
 * Shared codec operation that inserts a stored list of items into a sink from a stored start
 * index.
 */
package app.ui.support;

import java.util.List;

public final class ListInsertion extends VersionedCodec {
    /**
     * No int slots and two object slots, read back as the MutableInt start and the item list.
     */
    public static final ListInsertion INSTANCE = new ListInsertion(0, 2, 1);

    @Override
    public final void apply(GapBuffer buffer, Sink sink, Writer2 writer, Context2 context) {
        int start = ((MutableInt) buffer.get(0)).element;
        List items = (List) buffer.get(1);
        // Items go in order at start, start+1, and so on, each insert followed by its
        // notification; start 3 with two items uses 3 and 4.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            sink.insertItem(start + i, item);
            sink.notifyItemInserted(start + i, item);
        }
    }

    public ListInsertion(int ints, int objects, int version) {
        super(ints, objects, version);
    }
}
