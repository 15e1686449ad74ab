/*
 * Cancel handle tied to a ComposeTarget: cancelling flushes the owner and then drains the owner's
 * queue.
 */
package app.ui.support;

public final class CallbackRunnable implements CancelHandle {

    public final int kind;
    public final ComposeTarget owner;

    public CallbackRunnable(ComposeTarget composeTarget, int i) {
        this.kind = i;
        this.owner = composeTarget;
    }

    @Override // app.ui.support.CancelHandle
    public final void cancel() {
        // Both branches run the same two steps, so the kind value does not change what cancel
        // does.
        switch (this.kind) {
            case 0:
                ComposeTarget composeTarget = this.owner;
                composeTarget.flush();
                composeTarget.queue.drain();
                break;
            default:
                ComposeTarget composeTarget2 = this.owner;
                composeTarget2.flush();
                composeTarget2.queue.drain();
                break;
        }
    }
}
