/*
 * Lets an app-lock supervisor redirect or block each activity start in system server, and may
 * enable or un-suspend the target package first. onSystemServerLoaded hooks
 * ActivityStarter.executeRequest before it runs, and only when the loaded package is android. The
 * callback reads the request's intent, user, resultTo and calling package fields by reflection. A
 * returned intent is written back, the request is resolved again if the component changed, and the
 * target package may then be enabled. A null intent ends the call with result 0. All of this runs
 * on the thread that starts the activity, so the enable wait is capped at 300 ms.
 */
package github.tornaco.android.thanos.services.xposed.hooks.r;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.util.Log;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import app.ui.support.AppLogger;
import app.ui.support.StartCheckJob;
import app.ui.support.ThanosHub;
import app.ui.support.StartGuard;
import app.ui.support.ApplicationStateProvider;

import now.fortuitous.app.AppLockStackSupervisor;

import util.XposedHelpers;
import util.XposedHelpersExt;

/**
 * Hook the method 'com.android.server.wm.ActivityStarter#executeRequest'
 */
@XposedHook(targetSdkVersion = {30, 31, 32, 33, 34, 35, 36, 37})
public class ActivityStartHookRegistry implements IXposedHook {

    // Looks up ActivityStarter in the system server class loader and hooks it. Any failure, such
    // as a missing class or method, is logged and swallowed, so system server keeps running
    // without this hook.
    private void hookExecuteRequest(ISystemServerLoaded.Param param) {
        AppLogger.logInfo("hookExecuteRequest...");
        try {
            Class<?> activityStarterClz = XposedHelpers.findClass("com.android.server.wm.ActivityStarter", param.classLoader);
            // When several executeRequest overloads exist, the one with the most parameters is
            // chosen.
            Method executeRequestMethod = XposedHelpersExt.findMethodWithMostArgs(activityStarterClz, "executeRequest");

            String.valueOf(executeRequestMethod);
            // A before-hook, so the request fields rewritten in the callback are the ones
            // executeRequest then reads.
            XposedRuntime.hookBefore(executeRequestMethod,
                    this::executeRequestCallback);
            AppLogger.logInfo("hookExecuteRequest OK");
        } catch (Throwable e) {
            AppLogger.logInfo("Fail hookExecuteRequest: " + Log.getStackTraceString(e));
        }
    }

    // args[0] is the request object, and all of its fields are read and written by name. A request
    // whose intent is null or has no explicit component passes through untouched.
    private void executeRequestCallback(ThanoxHookParam param) {
        Object ActivityStarterRequest = param.args[0];

        // 这里，我们替换启动的intent。
        Intent intent = (Intent) XposedHelpers.getObjectField(ActivityStarterRequest, "intent");
        int userId = (int) XposedHelpers.getObjectField(ActivityStarterRequest, "userId");
        IBinder resultTo = (IBinder) XposedHelpers.getObjectField(ActivityStarterRequest, "resultTo");
        String callingPackage = (String) XposedHelpers.getObjectField(ActivityStarterRequest, "callingPackage");

        if (intent != null && intent.getComponent() != null) {
            StartGuard startGuard = ThanosHub.startGuard;
            AppLockStackSupervisor appLockProvider = startGuard.appLockProvider;
            ApplicationStateProvider applicationStateProvider = startGuard.applicationProvider;

            // The supervisor returns either the intent to start or null when the start must not
            // happen.
            Intent original = intent;
            // The pre-replacement reference stays in original, so a redirect to a different
            // component can be detected below.
            intent = appLockProvider.replaceActivityStartingIntent(intent, userId, resultTo, callingPackage);

            String.valueOf(intent);

            // A null return takes the else branch, which sets 0 as executeRequest's result.
            if (intent != null) {
                // Fixed-up the original one.
                XposedHelpers.setObjectField(ActivityStarterRequest, "intent", intent);
                // A changed component is resolved again, so that activityInfo names the activity
                // that now starts.
                if (!intent.getComponent().equals(original.getComponent())) {
                    resolveActivity(param, ActivityStarterRequest);
                }
                // The final intent is used, so after a redirect the enable check targets the
                // replacement package.
                maybeEnablePackageOnLaunch(param, ActivityStarterRequest, userId, applicationStateProvider, intent);
            } else {
                // Blocked, abort it.
                param.setResult(0);
            }
        }
    }

    // Takes one of two paths. If the request already carries a resolved activityInfo with
    // applicationInfo, the suspended bit is cleared in place whenever the provider names a
    // package. Otherwise the provider is asked, the package enable is awaited, and the request is
    // resolved again so activityInfo exists.
    private void maybeEnablePackageOnLaunch(ThanoxHookParam param, Object ActivityStarterRequest, int userId, ApplicationStateProvider applicationStateProvider, Intent intent) {
        // Handle suspend,
        // if framework has set the suspend flags
        // we remove that.
        ActivityInfo activityInfo = (ActivityInfo) XposedHelpers.getObjectField(ActivityStarterRequest, "activityInfo");

        String.valueOf(activityInfo);

        // activityInfo can be null here since resolveActivity is lazy.
        if (activityInfo != null && activityInfo.applicationInfo != null) {
            String suspendedPkg = applicationStateProvider.mayEnableAppOnStartActivityIntent(intent, userId);
            if (suspendedPkg != null) {
                // Clears only the suspended bit (1<<30). For example, flags 0x40000044 become
                // 0x44.
                int newFlags = activityInfo.applicationInfo.flags & ~ApplicationInfo.FLAG_SUSPENDED;
                AppLogger.logWarn("ActivityStarter executeRequest, Remove suspend flags to: " + newFlags);
                // Mutates the ApplicationInfo object held by the request, so anything reading this
                // request's activityInfo afterwards sees the cleared bit.
                activityInfo.applicationInfo.flags = newFlags;
            }
        } else {
            // Ok, manually check the target package.
            String pkg = applicationStateProvider.mayEnableAppOnStartActivityIntent(intent, userId);
            if (pkg != null) {
                // Single.create runs StartCheckJob when blockingGet subscribes, and blockingGet
                // then blocks the starting thread.
                Single<Object> source = Single.create(new StartCheckJob(userId, pkg, applicationStateProvider));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // If no item arrives within 300 ms, a timeout error is raised, and it becomes
                // false like any other error. The job must emit a Boolean or this cast fails.
                boolean ok = (Boolean) source.timeout(300L, unit)
                        .onErrorReturnItem(Boolean.FALSE)
                        .blockingGet();
                // A timeout is only logged. The start still proceeds, and the request is resolved
                // again either way.
                if (!ok) {
                    AppLogger.logError("ActivityStarter, Timeout waitUtilPackageEnabled");
                }
                // activityInfo then reflects the package state after enabling.
                resolveActivity(param, ActivityStarterRequest);
            }
        }
    }

    // Resolves the request again with the starter's mSupervisor.
    private void resolveActivity(ThanoxHookParam param, Object ActivityStarterRequest) {
        // mSupervisor is taken from the hooked ActivityStarter instance. The request's own
        // resolveActivity is then called with it, which refills fields such as activityInfo.
        Object mSupervisor = XposedHelpers.getObjectField(param.thisObject,
                "mSupervisor");
        AppLogger.logDebug("ActivityStarter prepare to resolve activity, supervisor: %s", mSupervisor);
        XposedHelpers.callMethod(ActivityStarterRequest,
                "resolveActivity", mSupervisor);
        AppLogger.logWarn("ActivityStarter resolveActivity called");
    }

    // Hooks only the android system server package. Other packages reaching this callback get
    // nothing installed.
    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            hookExecuteRequest(param);
        }
    }
}
