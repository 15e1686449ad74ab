package github.daldetor.android.thanos.services.xposed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import github.daldetor.xposed.patchx.XposedHookRegistry_PATCHX;
import github.daldetor.xposed.patchx30.XposedHookRegistry_PATCHX30;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.services.xposed.IPackageLoaded;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.patchx29.XposedHookRegistry_PATCHX29;
import github.tornaco.xposed.patchx31.XposedHookRegistry_PATCHX31;

import java.util.List;
import java.util.function.IntFunction;

import app.ui.support.ConfigConstants;
import app.ui.support.PlaybackState;
import app.ui.support.ServicePublisher;
import app.ui.support.StartGuard;
import app.ui.support.ThanosHub;
import app.ui.support.ThanosServiceBinder;
import app.ui.support.TickTask;

import util.XposedHelpers;

/**
 * The legacy entry that LSPosedHookEntry forwards its callbacks to. It runs the hooks that the
 * XposedHookRegistry_PATCHX* registries hold for the running SDK level: the IPackageLoaded hooks
 * when a package is loaded, the ISystemServerLoaded hooks when system_server is loaded.
 */
public class XposedHookEntry {
    private static final String TAG = "XposedHookEntry";

    /**
     * The IPackageLoaded lookups of the registries. A registry that fails to load (a hook
     * constructor threw during its class initialization) is logged and skipped, so the others
     * still run.
     */
    private static final List<IntFunction<List<IPackageLoaded>>> PACKAGE_LOADED_HOOKS = List.of(
            XposedHookRegistry_PATCHX::getXposedHookZygoteInitForSdk,
            XposedHookRegistry_PATCHX29::getXposedHookZygoteInitForSdk,
            XposedHookRegistry_PATCHX30::getXposedHookZygoteInitForSdk,
            XposedHookRegistry_PATCHX31::getXposedHookZygoteInitForSdk);

    /** The ISystemServerLoaded lookups of the registries, same rules as above. */
    private static final List<IntFunction<List<ISystemServerLoaded>>> SYSTEM_SERVER_LOADED_HOOKS = List.of(
            XposedHookRegistry_PATCHX::getXposedHookLoadPackageForSdk,
            XposedHookRegistry_PATCHX29::getXposedHookLoadPackageForSdk,
            XposedHookRegistry_PATCHX30::getXposedHookLoadPackageForSdk,
            XposedHookRegistry_PATCHX31::getXposedHookLoadPackageForSdk);

    public void packageLoaded() {
        int sdk = Build.VERSION.SDK_INT;
        for (IntFunction<List<IPackageLoaded>> registry : PACKAGE_LOADED_HOOKS) {
            List<IPackageLoaded> hooks = hooksOf(registry, sdk);
            if (hooks == null) continue;
            for (IPackageLoaded hook : hooks) {
                try {
                    hook.onPackageLoaded();
                } catch (Throwable e) {
                    Log.e(TAG, "onPackageLoaded failed: " + hook, e);
                }
            }
        }
    }

    public void systemServerLoaded(ISystemServerLoaded.Param param) {
        int sdk = Build.VERSION.SDK_INT;
        Log.w(TAG, "systemServerLoaded, sdk: " + sdk);
        // The services holder lives in system_server only. It is set before any registry is
        // loaded, since hooks such as OpsServiceRegistryS read ThanosHub.startGuard when they are
        // constructed.
        if (ThanosHub.startGuard == null) {
            ThanosHub.startGuard = new StartGuard();
        }
        for (IntFunction<List<ISystemServerLoaded>> registry : SYSTEM_SERVER_LOADED_HOOKS) {
            List<ISystemServerLoaded> hooks = hooksOf(registry, sdk);
            if (hooks == null) continue;
            for (ISystemServerLoaded hook : hooks) {
                // Each hook logs its own failures; one that throws still leaves the rest to run.
                try {
                    hook.onSystemServerLoaded(param);
                } catch (Throwable e) {
                    Log.e(TAG, "onSystemServerLoaded failed: " + hook, e);
                }
            }
        }
        hookSystemReady(param, ThanosHub.startGuard);
    }

    /**
     * The services start when the activity manager reports the system ready: after
     * ActivityManagerService#systemReady each service gets the system context (AMS mContext) and
     * its start steps, the feature settings and users first since the others read them, then
     * every service its system-ready step, and the system broadcasts are registered.
     */
    private static void hookSystemReady(ISystemServerLoaded.Param param, StartGuard guard) {
        try {
            Class<?> ams = XposedHelpers.findClass("com.android.server.am.ActivityManagerService", param.classLoader);
            XposedRuntime.hookAfter(ams, "systemReady", p ->
                    startServices(guard, (Context) XposedHelpers.getObjectField(p.thisObject, "mContext")));
        } catch (Throwable e) {
            Log.e(TAG, "hook systemReady failed", e);
        }
    }

    /**
     * The start and system-ready steps of the services, with the system context. The boot state
     * is set ready first: the services' thread (Schedulers.getHandler) refuses work until then.
     * Last, the IThanos over the services is published, which is how the app's ThanosManager
     * reaches them.
     */
    public static void startServices(StartGuard guard, Context context) {
        ConfigConstants.state = ConfigConstants.READY;
        PlaybackState[] services = {guard.featureSettings, guard.userManager, guard.appLockProvider,
                guard.activityManager, guard.applicationProvider, guard.appOpsService, guard.keyTracker,
                guard.profileService, guard.notificationService, guard.privacyService, guard.opsService,
                guard.powerService, guard.windowService,
                guard.usageStatsService, guard.pushDelegateService, guard.infiniteZ, guard.audioService};
        for (PlaybackState service : services) {
            service.onStart(context);
            service.onStart();
        }
        for (PlaybackState service : services) {
            service.onSystemReady();
        }
        // The Broadcaster: the system broadcasts reach the services' subscribers (ReceiverRegistry).
        new TickTask(context, 3).run();
        if (guard.thanosService == null) {
            guard.thanosService = new ThanosServiceBinder(guard);
        }
        ServicePublisher.publishService(ThanosManagerNative.SERVICE_NAME, guard.thanosService);
    }

    /** The registry's live list for the level, or null for a level it has no entry for. */
    private static <T> List<T> hooksOf(IntFunction<List<T>> registry, int sdk) {
        try {
            return registry.apply(sdk);
        } catch (Throwable e) {
            Log.e(TAG, "Hook registry unavailable", e);
            return null;
        }
    }
}
