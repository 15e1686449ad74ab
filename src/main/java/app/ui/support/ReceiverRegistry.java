/*
 * Keeps two maps from listener to filter, both guarded by the instance lock, and matches intents
 * by action alone. publish copies the matching listeners under the lock and calls them after
 * releasing it. A listener can therefore register or unregister others during delivery without
 * deadlock or ConcurrentModificationException, and such a change takes effect from the next
 * publish. Within one publish, subscribers always run before receivers.
 */
package app.ui.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server-side event bus (SingletonFactory kind 2). Services register a filter with an event
 * subscriber (PushService) or a receiver (UserListSource); publish hands each intent to those whose
 * filter lists its action. DynamicReceiver, registered by the Broadcaster (TickTask kind 3), feeds
 * it the system broadcasts.
 */
public final class ReceiverRegistry {
    public static final SingletonFactory SINGLETON = new SingletonFactory(2);

    /**
     * LinkedHashMap keeps registration order, which is the delivery order. Registering the same
     * subscriber again replaces its filter but keeps its place, so each object holds at most one
     * filter.
     */
    private final Map<IEventSubscriber, IntentFilter> subscribers = new LinkedHashMap<>();
    /**
     * Same rules as for subscribers: one filter per receiver, and registration order is delivery
     * order.
     */
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    /**
     * Every caller shares the one instance SINGLETON hands out, so registrations made anywhere
     * reach every publish.
     */
    public static ReceiverRegistry getInstance() {
        return (ReceiverRegistry) SINGLETON.get();
    }

    public void register(IntentFilter filter, IEventSubscriber subscriber) {
        synchronized (this) {
            this.subscribers.put(subscriber, filter);
        }
    }

    public void unregister(IEventSubscriber subscriber) {
        synchronized (this) {
            this.subscribers.remove(subscriber);
        }
    }

    public void registerReceiver(IntentFilter filter, BroadcastReceiver receiver) {
        synchronized (this) {
            this.receivers.put(receiver, filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (this) {
            this.receivers.remove(receiver);
        }
    }

    /**
     * Delivers the intent on the caller's thread. A subscriber that throws is logged and the
     * others still get the event.
     */
    public void publish(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action reach nobody. hasAction looks only at the action, so a
        // filter's categories, data and types never narrow delivery.
        if (action == null) {
            return;
        }
        List<IEventSubscriber> subscriberTargets = new ArrayList<>();
        List<BroadcastReceiver> receiverTargets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<IEventSubscriber, IntentFilter> entry : this.subscribers.entrySet()) {
                if (entry.getValue().hasAction(action)) {
                    subscriberTargets.add(entry.getKey());
                }
            }
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : this.receivers.entrySet()) {
                if (entry.getValue().hasAction(action)) {
                    receiverTargets.add(entry.getKey());
                }
            }
        }
        // One ThanosEvent wraps the intent for all subscribers of this publish, while receivers
        // get the bare intent and the caller's context.
        ThanosEvent event = new ThanosEvent(intent);
        for (IEventSubscriber subscriber : subscriberTargets) {
            // Catching Throwable means even an Error thrown by one listener is only logged, and
            // delivery moves on to the next.
            try {
                subscriber.onEvent(event);
            } catch (Throwable th) {
                AppLogger.logError("ReceiverRegistry onEvent error", th);
            }
        }
        for (BroadcastReceiver receiver : receiverTargets) {
            try {
                receiver.onReceive(context, intent);
            } catch (Throwable th) {
                AppLogger.logError("ReceiverRegistry onReceive error", th);
            }
        }
    }
}
