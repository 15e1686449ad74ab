/*
 * Hands every non-null broadcast, with the receiving context, to the shared registry's publish,
 * and filters nothing itself.
 */
package app.ui.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The Broadcaster's receiver (TickTask kind 3 registers one per filter): each system broadcast
 * it gets is published on the server event bus, ReceiverRegistry.
 */
public final class DynamicReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent ends the call, so publish always gets a non-null intent.
        if (intent == null) {
            return;
        }
        ReceiverRegistry.getInstance().publish(context, intent);
    }
}
