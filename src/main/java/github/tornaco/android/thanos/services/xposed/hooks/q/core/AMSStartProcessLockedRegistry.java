package github.tornaco.android.thanos.services.xposed.hooks.q.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import github.daldetor.android.thanos.services.app.ProcessStartCheckHelperKt;
import github.tornaco.android.thanos.core.app.start.StartResultExt;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import java.lang.reflect.Method;

import io.reactivex.Single;

import app.ui.support.AppLogger;
import app.ui.support.StartCheckJob;
import app.ui.support.StartGuardService;
import app.ui.support.StartRecordTask2;
import app.ui.support.ThanosHub;

import util.XposedHelpers;

/**
 * Hook the process start 'com.android.server.am.ProcessList#startProcessLocked(ProcessRecord,
 * HostingRecord, ...)': before a process is started for a component, the AM service's start
 * check (StartCheckJob) decides whether the start may proceed.
 */
@XposedHook(targetSdkVersion = {29, 30, 31, 32, 33, 34, 35, 36, 37})
public class AMSStartProcessLockedRegistry implements IXposedHook {

    // Installs a before-hook on the startProcessLocked overload that takes the ProcessRecord first
    // and returns boolean, the one with the most parameters. A class or method that cannot be
    // found is only logged, and system_server carries on without the hook.
    private void hookStartProcessLocked(ISystemServerLoaded.Param param) {
        AppLogger.logInfo("hookStartProcessLocked...");
        try {
            Class<?> processListClass = XposedHelpers.findClass("com.android.server.am.ProcessList", param.classLoader);
            Method target = null;
            for (Method method : processListClass.getDeclaredMethods()) {
                if (method.getName().equals("startProcessLocked")
                        && method.getReturnType() == boolean.class
                        && method.getParameterCount() > 1
                        && method.getParameterTypes()[0].getName().equals("com.android.server.am.ProcessRecord")
                        && (target == null || method.getParameterCount() > target.getParameterCount())) {
                    target = method;
                }
            }
            if (target == null) {
                throw new NoSuchMethodError("ProcessList#startProcessLocked(ProcessRecord, HostingRecord, ...)");
            }
            XposedRuntime.hookBefore(target, this::startProcessLockedCallback);
            AppLogger.logInfo("hookStartProcessLocked OK");
        } catch (Throwable e) {
            AppLogger.logError("Fail hookStartProcessLocked: " + Log.getStackTraceString(e));
        }
    }

    // args[0] is the ProcessRecord (info, userId), args[1] the HostingRecord (type such as
    // "service" or "broadcast", name the component). The start check gets an intent for the
    // hosting component, or for the package when the name is no component; its decision is
    // recorded (StartRecordTask2). A blocked start is skipped with the result false; a failing
    // check lets the start go ahead.
    private void startProcessLockedCallback(ThanoxHookParam param) {
        try {
            StartGuardService service = ThanosHub.startGuard.activityManager;
            Object app = param.args[0];
            ApplicationInfo info = (ApplicationInfo) XposedHelpers.getObjectField(app, "info");
            int userId = XposedHelpers.getIntField(app, "userId");
            Object hostingRecord = param.args[1];
            String hostType = (String) XposedHelpers.callMethod(hostingRecord, "getType");
            String hostName = (String) XposedHelpers.callMethod(hostingRecord, "getName");
            // Smart standby: a service start of a standby app that is not in front starts no process.
            if ("service".equals(hostType) && service.isBgServiceStartBlocked(new Pkg(info.packageName, userId))) {
                AppLogger.logWarn("startProcessLocked blocked, background service start: " + hostName);
                param.setResult(Boolean.FALSE);
                return;
            }

            Intent intent = new Intent();
            ComponentName component = hostName == null ? null
                    : ProcessStartCheckHelperKt.INSTANCE.resolveComponentName(hostName);
            if (component != null) {
                intent.setComponent(component);
            } else {
                intent.setPackage(info.packageName);
            }
            // The starter: the package of the binder caller whose call starts the process, or the
            // app itself when system_server starts it on its own (no caller).
            int callingUid = Binder.getCallingUid();
            String[] callers = callingUid == Process.myUid() ? null
                    : service.server.applicationProvider.getPkgNameForUid(callingUid);
            String caller = callers == null || callers.length == 0 ? info.packageName : callers[0];
            StartResultExt ext = (StartResultExt) Single.create(new StartCheckJob(service, intent, caller, userId)).blockingGet();
            // Every decision, allowed or blocked, becomes a start record (the starter, host type as
            // the method, host name as the payload), written later on the server thread.
            service.postToServerThread(new StartRecordTask2(service, ext, hostType, caller, hostName, userId));
            if (!ext.getStartResult().res) {
                AppLogger.logWarn("startProcessLocked blocked, reason: "
                        + ProcessStartCheckHelperKt.INSTANCE.getStartReasonFromHostType(hostType) + ", " + ext);
                param.setResult(Boolean.FALSE);
            }
        } catch (Throwable e) {
            AppLogger.logError("startProcessLockedCallback: " + Log.getStackTraceString(e));
        }
    }

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            hookStartProcessLocked(param);
        }
    }
}
