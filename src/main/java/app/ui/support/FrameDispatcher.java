/*
 * Runs an owner's frame-queued callbacks, both as a Choreographer frame callback and as a Runnable
 * posted to the owner's handler. doFrame cancels the handler run, drains pending work, and then,
 * under the owner's lock, takes the queued callbacks by swapping two lists before running them
 * outside the lock. run drains pending work and cancels the frame callback when nothing is queued.
 */
package app.ui.support;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {

    public final UiDispatcher owner;

    public FrameDispatcher(UiDispatcher frameSource) {
        this.owner = frameSource;
    }

    @Override
    public final void doFrame(long j) {
        // The frame arrived, so the posted handler run of this object is no longer needed.
        this.owner.handler.removeCallbacks(this);
        UiDispatcher.dispatchPending(this.owner);
        UiDispatcher dispatcher = this.owner;
        int i;
        ArrayList list;
        synchronized (dispatcher.lock) {
            // If the flag was already cleared, for example by run, no callbacks are waiting.
            if (!dispatcher.frameScheduled) {
                return;
            }
            i = 0;
            dispatcher.frameScheduled = false;
            // swap the pending callbacks with the spare list
            list = dispatcher.toRunOnFrame;
            // Callbacks posted while this batch runs go into the other list; the drained list is
            // cleared afterwards and becomes the spare.
            dispatcher.toRunOnFrame = dispatcher.spareToRunOnFrame;
            dispatcher.spareToRunOnFrame = list;
        }
        int size = list.size();
        for (; i < size; i++) {
            ((Choreographer.FrameCallback) list.get(i)).doFrame(j);
        }
        list.clear();
    }

    @Override
    public final void run() {
        UiDispatcher.dispatchPending(this.owner);
        UiDispatcher dispatcher = this.owner;
        synchronized (dispatcher.lock) {
            // The frame callback is cancelled only when nothing is queued; otherwise the scheduled
            // frame still runs them.
            if (dispatcher.toRunOnFrame.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
