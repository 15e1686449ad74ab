/*
 * Passes each written chunk to the downstream provider, either unchanged when the source is an
 * EmptyProvider, or wrapped together with a cursor opened from the source and the configured
 * buffer size.
 */
package app.ui.support;

public final class ChunkForwarder extends DelegatingWrapper {

    public final Provider4 source;
    public final int bufferSize;

    public ChunkForwarder(final BaseProvider downstream, final Provider4 source, final int bufferSize) {
        super(downstream);
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void write(Chunk item) {
        Provider4 newSource = source;
        if (newSource instanceof EmptyProvider) {
            downstream.emit(item);
        } else {
            // A fresh cursor is opened for every written chunk.
            Cursor2 cursor = newSource.open();
            downstream.emit(new ObserveOnSubscriber(item, cursor, bufferSize));
        }
    }
}
