/*
 * Tracks a subscriber count and signals when it drops to zero by sending Unsubscribed into an
 * event channel. The channel is read as a flow, mapped through UnsubscribedValueMapper and shared
 * as state in the given scope, starting from Unsubscribed. release lowers the count with a
 * compare-and-set loop and sends the event only after the new count is stored, possibly
 * suspending.
 */
package app.ui.support;


import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

@SuppressWarnings("FieldMayBeFinal")
public final class SubscriptionCounter implements FlowSource2 {

    public static final AtomicIntegerFieldUpdater<SubscriptionCounter> SUBSCRIBER_COUNT_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(SubscriptionCounter.class, "OooO0OO");

    public final Channel eventChannel;
    public final long keepAliveMillis;

    // Subscriber count; the updater above finds this field by its name.
    public volatile int OooO0OO;

    public SubscriptionCounter(CoroutineScope scope, long keepAliveMillis) {
        this.keepAliveMillis = keepAliveMillis;

        eventChannel = ChannelFactory.create(-2, 6, null);

        UnsubscribedValueMapper outs = new UnsubscribedValueMapper(this);
        TransformingFlow upstream = new TransformingFlow(outs, new ChannelAsFlow(eventChannel, false), null);

        UiHelpers.stateIn(new FlowCollectAdapter(upstream, 3), scope, SharingPolicy.DEFAULT, SubscriptionState.Unsubscribed);

        OooO0OO = 0;
    }

    public Object release(ContinuationImpl2 continuation) {
        // atomically decrement the subscriber count, never below zero
        while (true) {
            // Reset on every retry; a count already at zero stays zero, and that release still
            // sends Unsubscribed.
            int newSubscriberCount = 0;
            int current = OooO0OO;
            if (current > 0) {
                newSubscriberCount = current - 1;
            }
            // A failed compare-and-set means another thread changed the count, so the loop rereads
            // it; for example, 2 becomes 1 without sending, and 1 becomes 0 and sends.
            if (SUBSCRIBER_COUNT_UPDATER.compareAndSet(this, current, newSubscriberCount)) {
                if (newSubscriberCount == 0) {
                    Object result = eventChannel.send(SubscriptionState.Unsubscribed, continuation);
                    // COROUTINE_SUSPENDED is returned upward so the caller suspends until the send
                    // finishes; otherwise Unit signals completion.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
