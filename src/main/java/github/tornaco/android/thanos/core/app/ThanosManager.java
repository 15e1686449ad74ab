/*
 * Builds a facade over one IThanos binder and hands out managers for each area (activities,
 * packages, app ops, notifications, power, prefs, privacy, profiles, usage, windows, push, audio
 * and others). Each getX method asks the service for that area's binder and wraps it. When the
 * service is absent or the call throws RemoteException, the wrapper is built over null instead, so
 * callers always get a non-null manager. The binder is fixed at construction, so a ThanosManager
 * made before the service is published keeps answering as if there is none; call from again to
 * pick it up.
 */
package github.tornaco.android.thanos.core.app;

import android.content.Context;
import android.os.RemoteException;

import java.util.function.Consumer;

import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;
import github.tornaco.android.thanos.core.app.usage.UsageStatsManager;
import github.tornaco.android.thanos.core.n.NotificationManager;
import github.tornaco.android.thanos.core.ops.OpsManager;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.power.PowerManager;
import github.tornaco.android.thanos.core.pref.PrefManager;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.android.thanos.core.push.wechat.PushDelegateManager;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager;
import github.tornaco.android.thanos.core.wm.WindowManager;

/**
 * The app's entry to the system-side service. {@link #from} looks the service up each time; when none
 * is published {@link #isServiceInstalled()} is false and every manager answers like a device without
 * the service: setters do nothing, queries return false, 0, null or an empty result.
 */
public class ThanosManager {
    /**
     * One logger for all methods; each failure is tagged with the name of the method that failed.
     */
    private static final Logger LOGGER = new Logger("ThanosManager");

    private final Context context;
    /**
     * Null when ThanosManagerNative.getDefault found nothing; every method checks it before
     * calling out.
     */
    private final IThanos service;

    private ThanosManager(Context context, IThanos service) {
        this.context = context;
        this.service = service;
    }

    /**
     * Does a fresh lookup on every call and caches nothing, so two calls can disagree if the
     * service appears in between.
     */
    public static ThanosManager from(Context context) {
        return new ThanosManager(context, ThanosManagerNative.getDefault());
    }

    public Context getContext() {
        return context;
    }

    /**
     * The system-side service itself; null when it is not installed.
     */
    public IThanos getService() {
        return service;
    }

    public boolean isServiceInstalled() {
        return service != null;
    }

    /**
     * Runs action with this manager only when the service is installed.
     */
    public void ifServiceInstalled(Consumer<ThanosManager> action) {
        // Checks only that a binder was found at construction, not that it is still alive; with a
        // dead binder, action still runs and its calls then fail with RemoteException.
        if (isServiceInstalled()) {
            action.accept(this);
        }
    }

    /**
     * Returns false both without the service and when the call fails, so a caller can't tell a
     * missing feature from an unreachable service.
     */
    public boolean hasFeature(String feature) {
        if (service == null) {
            return false;
        }
        try {
            return service.hasFeature(feature);
        } catch (RemoteException e) {
            LOGGER.e(e, "hasFeature");
            return false;
        }
    }

    /**
     * Null without the service.
     */
    public String fingerPrint() {
        if (service == null) {
            return null;
        }
        try {
            return service.fingerPrint();
        } catch (RemoteException e) {
            LOGGER.e(e, "fingerPrint");
            return null;
        }
    }

    /**
     * Returns false when the service is missing, so a device without it reports no initialize
     * error.
     */
    public boolean hasFrameworkInitializeError() {
        if (service == null) {
            return false;
        }
        try {
            return service.hasFrameworkInitializeError();
        } catch (RemoteException e) {
            LOGGER.e(e, "hasFrameworkInitializeError");
            return false;
        }
    }

    /**
     * server stays null when the service is absent or getActivityManager throws. The
     * ActivityManager built here is this package's class, not android.app.ActivityManager, and it
     * is always returned non-null.
     */
    public ActivityManager getActivityManager() {
        IActivityManager server = null;
        if (service != null) {
            try {
                server = service.getActivityManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getActivityManager");
            }
        }
        return new ActivityManager(server);
    }

    /**
     * Same pattern as getActivityManager: a failed lookup is only logged, and the PackageManager
     * wraps null.
     */
    public PackageManager getPkgManager() {
        github.tornaco.android.thanos.core.pm.IPkgManager server = null;
        if (service != null) {
            try {
                server = service.getPkgManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getPkgManager");
            }
        }
        return new PackageManager(server);
    }

    /**
     * Wraps the service's IActivityStackSupervisor; with a null server, every
     * ActivityStackSupervisor method returns its fallback value without calling out.
     */
    public ActivityStackSupervisor getActivityStackSupervisor() {
        github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor server = null;
        if (service != null) {
            try {
                server = service.getActivityStackSupervisor();
            } catch (RemoteException e) {
                LOGGER.e(e, "getActivityStackSupervisor");
            }
        }
        return new ActivityStackSupervisor(server);
    }

    /**
     * The service call is getAppOpsService, while the log tag uses this method's name.
     */
    public AppOpsManager getAppOpsManager() {
        github.tornaco.android.thanos.core.secure.ops.IAppOpsService server = null;
        if (service != null) {
            try {
                server = service.getAppOpsService();
            } catch (RemoteException e) {
                LOGGER.e(e, "getAppOpsManager");
            }
        }
        return new AppOpsManager(server);
    }

    /**
     * A RemoteException here leaves the NotificationManager built over null, the same as on a
     * device without the service.
     */
    public NotificationManager getNotificationManager() {
        github.tornaco.android.thanos.core.n.INotificationManager server = null;
        if (service != null) {
            try {
                server = service.getNotificationManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getNotificationManager");
            }
        }
        return new NotificationManager(server);
    }

    /**
     * Each call makes a new service round trip and a new OpsManager; nothing is cached between
     * calls.
     */
    public OpsManager getOpsManager() {
        github.tornaco.android.thanos.core.ops.IOps server = null;
        if (service != null) {
            try {
                server = service.getOpsManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getOpsManager");
            }
        }
        return new OpsManager(server);
    }

    public PowerManager getPowerManager() {
        github.tornaco.android.thanos.core.power.IPowerManager server = null;
        if (service != null) {
            try {
                server = service.getPowerManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getPowerManager");
            }
        }
        return new PowerManager(server);
    }

    /**
     * Same fallback: the PrefManager wraps null when the binder can't be fetched.
     */
    public PrefManager getPrefManager() {
        github.tornaco.android.thanos.core.pref.IPrefManager server = null;
        if (service != null) {
            try {
                server = service.getPrefManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getPrefManager");
            }
        }
        return new PrefManager(server);
    }

    public PrivacyManager getPrivacyManager() {
        github.tornaco.android.thanos.core.secure.IPrivacyManager server = null;
        if (service != null) {
            try {
                server = service.getPrivacyManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getPrivacyManager");
            }
        }
        return new PrivacyManager(server);
    }

    public ProfileManager getProfileManager() {
        github.tornaco.android.thanos.core.profile.IProfileManager server = null;
        if (service != null) {
            try {
                server = service.getProfileManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getProfileManager");
            }
        }
        return new ProfileManager(server);
    }

    public UsageStatsManager getUsageStatsManager() {
        github.tornaco.android.thanos.core.app.usage.IUsageStatsManager server = null;
        if (service != null) {
            try {
                server = service.getUsageStatsManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getUsageStatsManager");
            }
        }
        return new UsageStatsManager(server);
    }

    public WindowManager getWindowManager() {
        github.tornaco.android.thanos.core.wm.IWindowManager server = null;
        if (service != null) {
            try {
                server = service.getWindowManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getWindowManager");
            }
        }
        return new WindowManager(server);
    }

    public PushDelegateManager getPushDelegateManager() {
        github.tornaco.android.thanos.core.push.wechat.IPushDelegateManager server = null;
        if (service != null) {
            try {
                server = service.getPushDelegateManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getPushDelegateManager");
            }
        }
        return new PushDelegateManager(server);
    }

    /**
     * The service hands back an InfiniteZ binder, which InfiniteZManager wraps; it is null when
     * the service is absent or the call fails.
     */
    public InfiniteZManager getInfiniteZ() {
        github.tornaco.android.thanos.core.app.infinite.InfiniteZ server = null;
        if (service != null) {
            try {
                server = service.getInfiniteZ();
            } catch (RemoteException e) {
                LOGGER.e(e, "getInfiniteZ");
            }
        }
        return new InfiniteZManager(server);
    }

    /**
     * Written fully qualified because nothing imports this AudioManager; the result wraps null
     * when the service is absent or the call fails.
     */
    public github.tornaco.android.thanos.core.audio.AudioManager getAudioManager() {
        github.tornaco.android.thanos.core.audio.IAudioManager server = null;
        if (service != null) {
            try {
                server = service.getAudioManager();
            } catch (RemoteException e) {
                LOGGER.e(e, "getAudioManager");
            }
        }
        return new github.tornaco.android.thanos.core.audio.AudioManager(server);
    }
}
