/*
 * Subscribes a chunk to the wrapped task through an adapter chosen by kind, creating a new adapter
 * on every subscribe call.
 */
package app.ui.support;

public final class SourceSubscriber2 extends BaseProvider {
    public final int kind;
    public final SubscribeTask source;

    public SourceSubscriber2(SubscribeTask subscribeTask, int kind) {
        this.kind = kind;
        this.source = subscribeTask;
    }

    @Override
    public final void subscribe(Chunk chunk) {
        // Kind 0 wraps the chunk in a VolumeBarSource; every other kind wraps it in a
        // MultiTargetDelegate.
        switch (kind) {
            case 0:
                VolumeBarSource novelistsObserverAdapter = new VolumeBarSource(chunk, 1);
                this.source.subscribe(novelistsObserverAdapter);
                return;
            default:
                MultiTargetDelegate observerChecker = new MultiTargetDelegate(chunk, 28);
                this.source.subscribe(observerChecker);
                return;
        }
    }
}
