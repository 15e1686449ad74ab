package app.ui.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.widget.Toast;

import github.tornaco.android.thanos.core.PatchSources;
import github.tornaco.android.thanos.core.app.AppResources;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One Runnable type serves several deferred actions on the owner, chosen by actionId. Values 0 to
 * 3 select specific work, and any other value cancels the activated notification.
 */
public final class RecentTaskRunnable implements Runnable {
    public final int actionId;
    public final ActivityManagerBridge owner;

    public RecentTaskRunnable(ActivityManagerBridge activityManagerBridge, int actionId) {
        this.actionId = actionId;
        this.owner = activityManagerBridge;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0: {
                this.owner.performDeferredWork();
                return;
            }
            case 1: {
                ActivityManagerBridge activityManagerBridge = this.owner;
                Context context = activityManagerBridge.getContext();
                List<Integer> taskIds = new ArrayList<>();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    // Requests at most 200 recent tasks. A missing ActivityManager or a null list
                    // leaves taskIds empty, so nothing is removed.
                    List<ActivityManager.RecentTaskInfo> recentTasks = activityManager.getRecentTasks(200, 1);
                    if (recentTasks != null) {
                        for (ActivityManager.RecentTaskInfo info : recentTasks) {
                            if (info != null) {
                                AppUtils.getTaskId(info);
                            }
                            taskIds.add(AppUtils.getTaskId(info));
                        }
                    }
                }
                // Logs the count before removal starts.
                AppLogger.logWarn("removeAllRecentTasks all: " + taskIds.size());
                // Each collected id goes to TaskIdConsumer in mode 1, in the order the list
                // returned them.
                taskIds.forEach(new TaskIdConsumer(activityManagerBridge, 1));
                return;
            }
            case 2: {
                AppResources resources = new AppResources(this.owner.context, "com.example.android.thanos");
                Context context = this.owner.context;
                Toast.makeText(context, resources.getString("service_notification_bg_tasks_clean_complete"), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                this.owner.performScheduledWork();
                return;
            }
            case 4: {
                Context context = this.owner.getContext();
                Object result;
                try {
                    // Sends one sticky broadcast per registered patch source, to the calling user.
                    // The action ends with the enum constant's name.
                    for (PatchSources sources : (LinkedHashSet<PatchSources>) PatchSourceRegistry.sources) {
                        Intent intent = new Intent("thanox.a.get.patch.sources." + sources.name());
                        AppLogger.logWarn("AndroidPatchSources. broadcast: " + intent);
                        context.sendStickyBroadcastAsUser(intent, Binder.getCallingUserHandle());
                    }
                    result = Boolean.TRUE;
                }
                catch (Throwable throwable) {
                    result = ResultUtils.createFailure(throwable);
                }
                // A failure is logged and mapped to FALSE, so by the check below result is always
                // a Boolean and only a full pass logs success.
                Throwable throwable = Outcome.exceptionOrNull(result);
                if (throwable != null) {
                    AppLogger.logError("AndroidPatchSources error: " + throwable);
                    result = Boolean.FALSE;
                }
                if ((Boolean) result) {
                    AppLogger.logWarn("publishPatchSourceInternal success");
                }
                return;
            }
            default: {
                AppLogger.logWarn("showActiveNotificationInternal Cancel active n.");
                NotificationManagerCompat.from(this.owner.context).cancel(NotificationIds.fromTag("thanox.n.tag.thanox.core.activated"));
                return;
            }
        }
    }
}
