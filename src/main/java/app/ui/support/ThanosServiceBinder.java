/*
 * The IThanos stub that answers each area call from a final field filled once in the constructor,
 * so repeated calls return the same binder object. Two areas differ: getAppOpsService reads the
 * StartGuard's own appOpsService at call time, and getInfiniteZ builds a new InfinitePackageBinder
 * on every call. hasFeature, fingerPrint and hasFrameworkInitializeError answer from static data
 * and constants, not from the StartGuard.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.IActivityManager;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZ;
import github.tornaco.android.thanos.core.app.usage.IUsageStatsManager;
import github.tornaco.android.thanos.core.n.INotificationManager;
import github.tornaco.android.thanos.core.ops.IOps;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.power.IPowerManager;
import github.tornaco.android.thanos.core.pref.IPrefManager;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import github.tornaco.android.thanos.core.push.wechat.IPushDelegateManager;
import github.tornaco.android.thanos.core.secure.IPrivacyManager;
import github.tornaco.android.thanos.core.secure.ops.IAppOpsService;
import github.tornaco.android.thanos.core.wm.IWindowManager;

/**
 * The system-side IThanos that XposedHookEntry.startServices publishes under
 * ThanosManagerNative.SERVICE_NAME. Each area answers with the binder over the StartGuard service
 * that implements it, made once here; an area no StartGuard service implements answers null, which
 * the app's managers treat as a device without that service.
 */
public final class ThanosServiceBinder extends IThanos.Stub {
    /**
     * Fingerprint of this build. SetupViewModel compares its own copy with what the service
     * answers: the same value means the running service is the installed version.
     */
    private static final String BUILD_FINGERPRINT = "thanox@builder:2b405a0d35f3b41f";

    /**
     * Public and final. After construction, only getAppOpsService and getInfiniteZ read it.
     */
    public final StartGuard server;
    /**
     * These wrappers are final and assigned only in the constructor, so each getter returns one
     * object for the binder's whole life and never returns null.
     */
    private final ActivityManagerBinder activityManager;
    private final PkgManagerDelegate pkgManager;
    private final SupervisorBinder activityStackSupervisor;
    private final ProfileManagerBinder profileManager;
    private final NotificationManagerDelegate notificationManager;
    private final PrivacyManagerBinder privacyManager;
    private final AppOpsBinder opsManager;
    private final PowerManagerBinder powerManager;
    private final PrefManagerBinder prefManager;
    private final WindowManagerBinder windowManager;
    private final UsageStatsBinder usageStatsManager;
    private final WechatPushDelegate pushDelegateManager;
    private final AudioManagerBinder audioManager;

    public ThanosServiceBinder(StartGuard server) {
        // Checked first, so a null server fails before any of its fields is read below.
        ParamChecks.checkParameterNotNull(server, "server");
        this.server = server;
        // Each wrapper gets the value a StartGuard field holds at this moment. A field assigned on
        // the StartGuard later reaches only the two areas that read server on each call.
        this.activityManager = new ActivityManagerBinder(server.activityManager);
        this.pkgManager = new PkgManagerDelegate(server.applicationProvider);
        this.activityStackSupervisor = new SupervisorBinder(server.appLockProvider);
        this.profileManager = new ProfileManagerBinder(server.profileService);
        this.notificationManager = new NotificationManagerDelegate(server.notificationService);
        this.privacyManager = new PrivacyManagerBinder(server.privacyService);
        this.opsManager = new AppOpsBinder(server.opsService);
        this.powerManager = new PowerManagerBinder(server.powerService);
        this.prefManager = new PrefManagerBinder(server.featureSettings);
        this.windowManager = new WindowManagerBinder(server.windowService);
        this.usageStatsManager = new UsageStatsBinder(server.usageStatsService);
        this.pushDelegateManager = new WechatPushDelegate(server.pushDelegateService);
        this.audioManager = new AudioManagerBinder(server.audioService);
    }

    @Override
    public IActivityManager getActivityManager() {
        return this.activityManager;
    }

    @Override
    public IPkgManager getPkgManager() {
        return this.pkgManager;
    }

    @Override
    public IActivityStackSupervisor getActivityStackSupervisor() {
        return this.activityStackSupervisor;
    }

    /** AppOpsServiceImpl implements IAppOpsService itself. */
    @Override
    public IAppOpsService getAppOpsService() {
        // Not cached: this returns what appOpsService holds at call time, null included, since no
        // wrapper stands in front of it.
        return this.server.appOpsService;
    }

    @Override
    public INotificationManager getNotificationManager() {
        return this.notificationManager;
    }

    @Override
    public IOps getOpsManager() {
        return this.opsManager;
    }

    @Override
    public IPowerManager getPowerManager() {
        return this.powerManager;
    }

    @Override
    public IPrefManager getPrefManager() {
        return this.prefManager;
    }

    @Override
    public IPrivacyManager getPrivacyManager() {
        return this.privacyManager;
    }

    @Override
    public IProfileManager getProfileManager() {
        return this.profileManager;
    }

    @Override
    public IUsageStatsManager getUsageStatsManager() {
        return this.usageStatsManager;
    }

    @Override
    public IWindowManager getWindowManager() {
        return this.windowManager;
    }

    @Override
    public IPushDelegateManager getPushDelegateManager() {
        return this.pushDelegateManager;
    }

    @Override
    public InfiniteZ getInfiniteZ() {
        // Two calls give two distinct wrapper objects, each over server.infiniteZ as it is at that
        // call.
        return new InfinitePackageBinder(server.infiniteZ);
    }

    @Override
    public github.tornaco.android.thanos.core.audio.IAudioManager getAudioManager() {
        return this.audioManager;
    }

    /** Whether the feature name is among EnabledFeatures.items. */
    @Override
    public boolean hasFeature(String feature) {
        // Collection contains compares with equals, so the feature name must match an entry
        // exactly.
        return EnabledFeatures.items.contains(feature);
    }

    @Override
    public String fingerPrint() {
        // Returned as a constant; nothing about the running device enters the value.
        return BUILD_FINGERPRINT;
    }

    /** Nothing records a framework initialize error. */
    @Override
    public boolean hasFrameworkInitializeError() {
        return false;
    }
}
