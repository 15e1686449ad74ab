/*
 * The string and user-id overloads convert to a Pkg and forward to the Pkg versions. Task lookup
 * reads recent task ids for the package and user. Removal and cleanup are posted to the bridge's
 * handler, so they run later on that thread. exe runs a shell command only when the profile
 * service reports shell su support.
 */
package app.ui.support;

import android.content.Context;
import android.os.Handler;

import com.topjohnwu.superuser.Shell;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.handle.ISu;
import github.tornaco.android.thanos.core.profile.handle.ITask;
import github.tornaco.android.thanos.core.su.SuRes;

import java.util.ArrayList;
import java.util.Arrays;

import util.CollectionUtils;

/**
 * Implements both the task and su handles over one controller. Task work goes through
 * the activity manager service (controller.activityManager), and commands go through the root shell.
 */
final public class TaskSuController implements ISu, ITask
{
    public final Context context;
    public final StartGuard controller;

    @Override
    public boolean hasTaskFromPackage(String pkgName)
    {
        // Without a user id the package is treated as the system user's.
        return hasTaskFromPackage(Pkg.systemUserPkg(pkgName));
    }

    @Override
    public void removeTasksForPackage(String pkgName)
    {
        removeTasksForPackage(Pkg.systemUserPkg(pkgName));
    }

    @Override
    public boolean hasTaskFromPackage(String pkgName, int userId)
    {
        return hasTaskFromPackage(new Pkg(pkgName, userId));
    }

    @Override
    public void removeTasksForPackage(String pkgName, int userId)
    {
        removeTasksForPackage(Pkg.newPkg(pkgName, userId));
    }

    @Override
    public boolean hasTaskFromPackage(Pkg pkg)
    {
        // True when at least one recent task id is found; a null or empty list gives false.
        return !CollectionUtils.isNullOrEmpty(RecentTaskUtils.getRecentTaskIds(context, pkg.getPkgName(), pkg.getUserId(), false));
    }

    @Override
    public void removeTasksForPackage(Pkg pkg)
    {
        StartGuardService bridge = controller.activityManager;
        Context ctx = bridge.getContext();
        String pkgName = pkg.getPkgName();
        // Ids are looked up with the bridge's context here, whereas hasTaskFromPackage uses this
        // object's context.
        ArrayList recentTaskIds = RecentTaskUtils.getRecentTaskIds(ctx, pkgName, pkg.getUserId(), false);
        AppLogger.logWarn("removeTaskForPackage " + pkg + ", task ids: " + Arrays.toString(recentTaskIds.toArray()));
        if (!CollectionUtils.isNullOrEmpty(recentTaskIds))
        {
            for (Integer taskId : (ArrayList<Integer>) recentTaskIds)
            {
                // Unboxed into a local int so each posted lambda captures its own id.
                int id = taskId;
                // Each removal is posted to the services' thread rather than run here, so tasks may still
                // exist when this method returns.
                bridge.handler.post(() -> bridge.removeTask(id));
            }
        }
    }

    public TaskSuController(Context ctx, StartGuard holder)
    {
        controller = holder;
        context = ctx;
    }

    @Override
    public void clearBackgroundTasks()
    {
        StartGuardService bridge = controller.activityManager;
        AppLogger.logWarn("cleanUpBgTasksAnyway...");
        Handler handler = bridge.handler;
        // Removing before posting leaves exactly one pending run of cleanupTask queued at this
        // point.
        handler.removeCallbacks(bridge.cleanupTask);
        bridge.handler.post(bridge.cleanupTask);
        StartGuardService recentBridge = controller.activityManager;
        AppLogger.logWarn("removeAllRecentTasks...");
        // This queues the same recent-task removal that removeAllRecentTasks posts, and because it
        // uses the same handler it runs after the cleanup task.
        recentBridge.handler.post(new RecentTaskRunnable(recentBridge, 1));
    }

    @Override
    public SuRes exe(String command)
    {
        if (!controller.profileService.shellSuSupportInstalled)
        {
            ProfileLog.logFormatted("Syou-Enabler not enabled, skip command: %s", new Object[] {
                command
            });
            // Returns null rather than a SuRes when shell su support is off, so callers must
            // handle null.
            return null;
        }
        ProfileLog.logFormatted("Executing syou command: %s", new Object[] {
            command
        });
        try
        {
            // Runs the command and waits for it, collecting stdout, stderr and the exit code.
            Shell.Result result = Shell.cmd(command).exec();
            return new SuRes(result.getOut(), result.getErr(), result.getCode());
        }
        catch (Throwable throwable)
        {
            AppLogger.logError("SuServiceProxy.exe", throwable);
            // Any failure yields empty output lists and code 0x80000000, Integer.MIN_VALUE, which
            // lies outside normal shell exit codes of 0 to 255.
            return new SuRes(new ArrayList(0), new ArrayList(0), 0x80000000);
        }
    }

    @Override
    public void removeAllRecentTasks()
    {
        StartGuardService bridge = controller.activityManager;
        AppLogger.logWarn("removeAllRecentTasks...");
        // The removal runs later on the handler's thread, so recent tasks may remain when this
        // returns.
        bridge.handler.post(new RecentTaskRunnable(bridge, 1));
    }
}
