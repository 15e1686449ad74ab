/*
 * Mutable per-component state for a notification side channel: a connection flag, a queue of
 * pending requests, a retry count and the bound channel. The fields are public and carry no logic,
 * so the code that uses them has to keep them consistent.
 */
package app.ui.support;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;

public final class SideChannelConnection {
    public boolean connected = false;
    public final ComponentName componentName;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public int retryCount = 0;
    public INotificationSideChannel sideChannel;

    public SideChannelConnection(ComponentName componentName) {
        this.componentName = componentName;
    }
}
