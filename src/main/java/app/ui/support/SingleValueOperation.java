package app.ui.support;

/**
 * Shared codec operation that hands the single stored object to the writer.
 */
public final class SingleValueOperation extends VersionedCodec {
    /**
     * No int slots and one object slot, which apply reads back with buffer.get(0).
     */
    public static final SingleValueOperation INSTANCE = new SingleValueOperation(0, 1, 1);

    @Override
    public final void apply(GapBuffer buffer, Sink sink, Writer2 writer, Context2 context) {
        writer.write(buffer.get(0));
    }

    public SingleValueOperation(int ints, int objects, int version) {
        super(ints, objects, version);
    }
}
