/*
 * Subclasses the system activity task manager to attach two observers. createStackSupervisor swaps
 * the supervisor's metrics logger for a generated proxy. initialize registers a callback on the
 * recent-tasks object once stock initialisation is done. Both steps reach private framework
 * members by reflection through XposedHelpers, so they depend on the field and method names
 * written here.
 */
package github.tornaco.android.thanox.proxy.wm;

import android.content.Context;
import android.os.Looper;

import b.b.a.Logger;

import com.android.server.am.PendingIntentController;
import com.android.server.firewall.IntentFirewall;
import com.android.server.wm.ActivityStackSupervisor;
import com.android.server.wm.ActivityTaskManagerInternal;
import com.android.server.wm.ActivityTaskManagerService;

import util.XposedHelpers;

public class ATMProxy extends ActivityTaskManagerService {

    public ATMProxy(Context context) {
        super(context);
    }

    @Override
    protected ActivityStackSupervisor createStackSupervisor() {
        ActivityStackSupervisor activityStackSupervisor = super.createStackSupervisor();
        // Hook mActivityMetricsLogger.
        Object actualProxy = ActivityMetricsLoggerProxy.newProxy(activityStackSupervisor.getActivityMetricsLogger());
        // When no proxy is produced, the stock logger stays in place.
        if (actualProxy != null) {
            XposedHelpers.setObjectField(activityStackSupervisor, "mActivityMetricsLogger", actualProxy);
            Logger.s("ActivityMetricsLoggerProxy installed: %s", activityStackSupervisor.getActivityMetricsLogger());
        }
        return activityStackSupervisor;
    }

    @Override
    public void initialize(IntentFirewall intentFirewall, PendingIntentController intentController, Looper looper) {
        // The recent-tasks field is read only after super.initialize, so the callback is
        // registered on the object that field holds once stock initialisation has finished.
        super.initialize(intentFirewall, intentController, looper);
        // Register a callback on mRecentTasks.
        Object recentTasks = XposedHelpers.getObjectField(this, "mRecentTasks");
        Logger.s("recentTasks: %s", recentTasks);
        Object recentTasksProxy = RecentTaskCallback.newCallback();
        Logger.s("recentTasks recentTasksProxy: %s", recentTasksProxy);
        XposedHelpers.callMethod(recentTasks, "registerCallback", recentTasksProxy);
        Logger.q("recentTasks registerCallback success");
    }

    @Override
    public boolean removeTask(int taskId) {
        // Only adds a log line; the removal itself is left to the stock service.
        Logger.s("removeTask: %s", taskId);
        return super.removeTask(taskId);
    }

    public static class LocalServiceProxy {
        public static ActivityTaskManagerInternal proxy(ActivityTaskManagerInternal actual) {
            return actual;
        }
    }
}
