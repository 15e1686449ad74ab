/*
 * Handles a broadcast whose action is the running-process clear action by logging a warning and
 * running the bridge's cleanup task on the bridge's handler.
 */
package app.ui.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ClearTasksReceiver extends BroadcastReceiver {
    public final StartGuardService bridge;

    public ClearTasksReceiver(StartGuardService bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("thanox.a.running_process.clear".equals(intent.getAction())) {
            StartGuardService bridge = this.bridge;
            AppLogger.logWarn("cleanUpBgTasksAnyway...");
            // Pending copies of the cleanup task are removed before posting, so repeated
            // broadcasts do not stack up queued runs.
            bridge.handler.removeCallbacks(bridge.cleanupTask);
            bridge.handler.post(bridge.cleanupTask);
        }
    }
}
