/*
 * Finishes a deferred node insertion. It takes a tree, a location and a fixup state from buffer
 * slots 1, 0 and 2, and replays the fixup's first buffer into the tree inside one update. It then
 * inserts the tree at the located spot in the outer writer, between startNode and endNode.
 */
package app.ui.support;

public final class NodeInsertFixup extends Operation {
    public static final NodeInsertFixup INSTANCE = new NodeInsertFixup(0, 3, 1);

    public NodeInsertFixup(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // app.ui.support.Operation
    public final void execute(GapBuffer gapBuffer, Sink sink, Writer2 writer2, Context2 context2) {
        NodeTree tree = (NodeTree) gapBuffer.get(1);
        Location location = (Location) gapBuffer.get(0);
        DualBufferState fixup = (DualBufferState) gapBuffer.get(2);
        Writer2 writerBeginUpdate = tree.beginUpdate();
        try {
            // Leftover second-buffer entries only produce a warning; the flush still proceeds.
            if (!fixup.secondBuffer.isEmpty()) {
                Diagnostics.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixup.firstBuffer.flush(sink, writerBeginUpdate, context2);
        } catch (Throwable th) {
            writerBeginUpdate.commit(false);
            throw th;
        }
        writerBeginUpdate.commit(true);
        writer2.startNode();
        location.getClass();
        writer2.insert(tree, tree.locate(location));
        writer2.endNode();
    }
}
