package app.ui.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ClearTasksReceiver extends BroadcastReceiver {
    public final ActivityManagerBridge bridge;

    public ClearTasksReceiver(ActivityManagerBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if ("thanox.a.running_process.clear".equals(intent.getAction())) {
            ActivityManagerBridge bridge = this.bridge;
            AppLogger.logWarn("cleanUpBgTasksAnyway...");
            // Removing before posting leaves at most one pending cleanup instead of queuing
            // duplicates.
            bridge.handler.removeCallbacks(bridge.cleanupTask);
            bridge.handler.post(bridge.cleanupTask);
        }
    }
}
