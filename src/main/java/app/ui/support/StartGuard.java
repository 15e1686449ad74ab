/*
 * Builds every system-server service once and gives each the same holder, so any service finds the
 * others through its public final fields. The constructor is the whole wiring and creates the
 * services in a fixed order. A service that looks up a sibling while its own constructor runs sees
 * null for every sibling created after it. thanosService is the only field set later.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.IThanos;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import now.fortuitous.app.AppLockStackSupervisor;
import now.fortuitous.profile.ProfileService;

/**
 * Holds the system-server services. Each service is created with this holder, keeps it as
 * PlaybackState.server and reaches the other services through it; ThanosHub.startGuard is the
 * static reference the xposed hooks use.
 */
public final class StartGuard {
    /** The activity stack supervisor: app lock, activity start checks, the front app. */
    public final AppLockStackSupervisor appLockProvider;
    /** The activity manager service: processes and starts of apps. */
    public final StartGuardService activityManager;
    /** The package manager service: package pools and application enabled states. */
    public final ApplicationStateProvider applicationProvider;
    /**
     * The app ops implementation whose PackageMonitor callbacks run on workExecutor, and whose
     * settings access records SortComparator3 orders.
     */
    public final AppOpsServiceImpl appOpsService;
    /** Follows the user lifecycle broadcasts and lists the users. */
    public final UserListSource userManager;
    /** The profile engine: system events become facts the profile rules are evaluated against. */
    public final ProfileService profileService;
    /** The last key seen and key injection, for the profile engine's input handle. */
    public final InputKeyTracker keyTracker;
    /** The feature flags store the services read their FeatureKeys flags from. */
    public final FeatureSettings featureSettings;
    /** The notification recorder's system side: records, recorder flags, redaction settings. */
    public final NotificationService notificationService;
    /** The privacy service: field templates per package, sensor-off settings. */
    public final PrivacyService privacyService;
    /** The ops service: op names/permissions and op modes on the platform's AppOpsManager. */
    public final AppOpsService opsService;
    /** The power service: wake lock blocker, seen wake locks, power save mode and reboot. */
    public final PowerService powerService;
    /** The window service: per-package dialog force cancelable. */
    public final WindowService windowService;
    /** The usage stats service: the platform's usage stats for the app. */
    public final UsageStatsService usageStatsService;
    /** The WeChat push delegate: its switches and the notification it posts for a push. */
    public final PushDelegateService pushDelegateService;
    public final now.fortuitous.app.infinite.InfiniteZManager2 infiniteZ;
    /** The audio service: which apps play audio. */
    public final PlaybackOwner audioService;
    /**
     * Runs the package callbacks of the services' PackageMonitors (AppOpsServiceImpl), one at a
     * time, off the thread that receives the broadcasts.
     */
    public final Executor workExecutor = Executors.newSingleThreadExecutor();
    /**
     * The IThanos over these services that XposedHookEntry.startServices builds and publishes;
     * null until the services have started.
     */
    public IThanos thanosService;

    /**
     * featureSettings is created first, so it is the one service that every later constructor can
     * already reach.
     */
    public StartGuard() {
        this.featureSettings = new FeatureSettings(this);
        this.appLockProvider = new AppLockStackSupervisor(this);
        this.activityManager = new StartGuardService(this);
        this.applicationProvider = new ApplicationStateProvider(this);
        this.appOpsService = new AppOpsServiceImpl(this);
        this.userManager = new UserListSource(this);
        // keyTracker exists before profileService is built, and profileService takes it as its
        // input handle.
        this.keyTracker = new InputKeyTracker(this);
        this.profileService = new ProfileService(this);
        this.notificationService = new NotificationService(this);
        this.privacyService = new PrivacyService(this);
        this.opsService = new AppOpsService(this);
        this.powerService = new PowerService(this);
        this.windowService = new WindowService(this);
        this.usageStatsService = new UsageStatsService(this);
        this.pushDelegateService = new PushDelegateService(this);
        this.infiniteZ = new now.fortuitous.app.infinite.InfiniteZManager2(this);
        // audioService is created last, so no other service's constructor can reach it.
        this.audioService = new PlaybackOwner(this);
    }
}
