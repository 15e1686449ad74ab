package github.tornaco.android.thanos.services.xposed.hooks.input;

import android.view.KeyEvent;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.InputKeyTracker;
import app.ui.support.ThanosHub;

import util.XposedHelpers;

/**
 * Hooks the system's key interception (com.android.server.policy.PhoneWindowManager#
 * interceptKeyBeforeQueueing(event, policyFlags), before), which sees each key event before it is
 * queued: the key tracker keeps the event's key code and time (uptime millis), which the rules'
 * input handle reads.
 */
@XposedHook(targetSdkVersion = {29, 30, 31, 32, 33, 34, 35, 36, 37})
public class InputKeyRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            Class<?> policy = XposedHelpers.findClass("com.android.server.policy.PhoneWindowManager", param.classLoader);
            XposedRuntime.hookBefore(policy, "interceptKeyBeforeQueueing", InputKeyRegistry::onKey);
            AppLogger.logInfo("InputKeyRegistry hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("InputKeyRegistry, no hook installed", e);
        }
    }

    public static void onKey(ThanoxHookParam param) {
        KeyEvent event = (KeyEvent) param.args[0];
        InputKeyTracker tracker = ThanosHub.startGuard.keyTracker;
        tracker.lastKey.set(event.getKeyCode());
        tracker.lastKeyTime.set(event.getEventTime());
    }
}
