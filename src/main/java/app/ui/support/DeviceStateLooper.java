/*
 * Holds a context and a shared channel, then launches a ScreenStateWatcher in the given coroutine
 * scope with this instance. The watcher thereby has access to the public fields, including both
 * mutable flags.
 */
package app.ui.support;


import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import github.tornaco.android.thanos.core.Logger;

public final class DeviceStateLooper {
    public boolean active;
    public boolean ready;
    public final Context context;
    public final HandwritingListener channel;

    public DeviceStateLooper(CoroutineScope scope, Context context) {
        this.context = context;
        new Logger("DeviceStateLooper");
        this.channel = ComposeUtils.createSharedFlowWithDefaults(7, null);
        // The channel is assigned before launch, because the watcher receives this instance.
        Launcher.launch(scope, new ScreenStateWatcher(this, null));
    }
}
