package app.ui.support;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One Runnable type serves several deferred actions on the owner, chosen by actionId. Value 1
 * removes all recent tasks; the others are out of the build (notes/unbuilt-cases).
 */
public final class RecentTaskRunnable implements Runnable {
    public final int actionId;
    public final StartGuardService owner;

    public RecentTaskRunnable(StartGuardService activityManagerBridge, int actionId) {
        this.actionId = actionId;
        this.owner = activityManagerBridge;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
            case 1: {
                StartGuardService activityManagerBridge = this.owner;
                Context context = activityManagerBridge.getContext();
                List<Integer> taskIds = new ArrayList<>();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    // Requests at most 200 recent tasks. A missing ActivityManager or a null list
                    // leaves taskIds empty, so nothing is removed.
                    List<ActivityManager.RecentTaskInfo> recentTasks = activityManager.getRecentTasks(200, ActivityManager.RECENT_WITH_EXCLUDED);
                    if (recentTasks != null) {
                        for (ActivityManager.RecentTaskInfo info : recentTasks) {
                            taskIds.add(info.persistentId);
                        }
                    }
                }
                // Logs the count before removal starts.
                AppLogger.logWarn("removeAllRecentTasks all: " + taskIds.size());
                // Each collected id is removed, in the order the list returned them.
                taskIds.forEach(activityManagerBridge::removeTask);
                return;
            }
            // kinds 2-4 and the default: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("RecentTaskRunnable kind " + this.actionId + " is not written");
        }
    }
}
