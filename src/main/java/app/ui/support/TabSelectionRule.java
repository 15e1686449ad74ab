/*
 * Codec rule whose execute takes the first entry of the gap buffer as a Provider2 and registers it
 * with the context's sink. The three constructor ints pass straight to VersionedCodec.
 */
package app.ui.support;

public final class TabSelectionRule extends VersionedCodec {
    public static final TabSelectionRule DEFAULT_SELECTOR = new TabSelectionRule(0, 1, 1);

    public TabSelectionRule(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(GapBuffer gapBuffer, Sink sink, Writer2 sink2, Context2 buffer) {
        // A missing or differently typed first entry throws here, before anything is registered.
        Provider2 origin = (Provider2) gapBuffer.get(0);
        buffer.sink.register(origin);
    }
}
