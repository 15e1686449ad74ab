/*
 * Returns a callback that removes one listener from the host's tracker. Tracking stops once the
 * tracker's listener set becomes empty.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;

public final class ListenerUnsubscriber extends LambdaBase implements Provider2 {
    final ValueEmitter listener;
    final ListenerHost outer;

    public ListenerUnsubscriber(ListenerHost listenerHost, ValueEmitter valueEmitter) {
        super(0);
        this.outer = listenerHost;
        this.listener = valueEmitter;
    }

    @Override 
    public final Object invoke() {
        ListenerTracker tracker = this.outer.tracker;
        ValueEmitter listener = this.listener;
        tracker.getClass();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Both steps run while holding the tracker's lock. Tracking stops only when this call
        // actually removed the listener and left the set empty, so a second call for the same
        // listener does nothing.
        synchronized (tracker.lock) {
            if (((LinkedHashSet) tracker.listeners).remove(listener) && ((LinkedHashSet) tracker.listeners).isEmpty()) {
                tracker.stopTracking();
            }
        }
        return Unit.INSTANCE;
    }
}
