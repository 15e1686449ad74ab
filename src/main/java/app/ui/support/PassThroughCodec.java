/*
 * A codec whose write passes only the first item of the gap buffer to the writer and ignores the
 * sink and context.
 */
package app.ui.support;

public final class PassThroughCodec extends VersionedCodec {
    public static final PassThroughCodec DEFAULT = new PassThroughCodec(1, 0, 2);

    public PassThroughCodec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void write(GapBuffer gapBuffer, Sink sink, Writer2 writer2, Context2 context2) {
        writer2.writeItem(gapBuffer.getItem(0));
    }
}
