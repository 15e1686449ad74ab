/*
 * Decides which intent an activity start actually runs. The check goes through three stages in
 * order: component replacements first, then the launch-other-app blocker, then the app lock. Each
 * stage is gated by a flag cached in a field. The flags come from the feature settings and are
 * read again by loadFeatureSettings on start, after every setter and on every settings change. The
 * lists live in XML-backed repos that onStart opens, so onStart must run before any repo method.
 * Verify passes are kept per uid in verifyResults: setVerifyResult writes them, onVerifyEvent
 * clears them, and the front package is read again whenever the hooks report a resume or stop.
 */
package now.fortuitous.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.UserHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.support.AppLogger;
import app.ui.support.DataDirs;
import app.ui.support.FeatureKeys;
import app.ui.support.LineCache;
import app.ui.support.PlaybackState;
import app.ui.support.PrefChangeForwarder;
import app.ui.support.ProfileEventSubscriber;
import app.ui.support.ReceiverRegistry;
import app.ui.support.ScreenStateReceiver;
import app.ui.support.StartGuard;
import app.ui.support.TaskRemovedSubscriber;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.activity.IActivityLifecycleListener;
import github.tornaco.android.thanos.core.app.activity.ITopPackageChangeListener;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.Noop;

/**
 * The activity stack supervisor service: app lock, activity start checks and the front app. The
 * app lock settings are FeatureKeys flags, read again whenever a feature setting changes.
 */
public final class AppLockStackSupervisor extends PlaybackState {
    /** The shared counter WorkHandlerCallback reads; nothing here advances it. */
    public static final AtomicInteger counter = new AtomicInteger();
    /** The app's own package, which holds the app lock's verify screen. */
    private static final String APP_PACKAGE = "github.tornaco.android.thanos";
    /** The app lock's verify screen (the locker's ui.verify package). */
    private static final String VERIFY_ACTIVITY = "github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity";
    /** The launch-other-app blocker's question, with the extras it reads. */
    private static final String ASK_ACTIVITY = "now.fortuitous.thanos.launchother.LaunchOtherAppAskActivity";
    /**
     * The ask screen receives the caller and the target as Pkg values under the first two keys. It
     * receives the target intent as a URI string (toUri(0)) under the third.
     */
    private static final String EXTRA_ASK_CALLER = "github.tornaco.action.launcher.other.app.caller";
    private static final String EXTRA_ASK_TARGET = "github.tornaco.action.launcher.other.app.target";
    private static final String EXTRA_ASK_TARGET_URI = "github.tornaco.action.launcher.other.app.target.intent.uri";

    /**
     * Cached copies of the app lock feature settings. loadFeatureSettings overwrites all of them,
     * so a direct field write lasts only until the next reload; changes must go through the
     * setters to persist.
     */
    public boolean appLockEnabled;
    public int lockMethod;
    public String lockPin;
    public String lockPattern;
    public String lockCustomHint;
    public String lockTimeFormula;
    /**
     * Each verifyOn flag lets onVerifyEvent end passes for its event. With a flag off, that event
     * leaves verifyResults as it is.
     */
    public boolean verifyOnAppSwitchEnabled;
    public boolean verifyOnScreenOffEnabled;
    public boolean verifyOnTaskRemovedEnabled;
    public boolean lockPatternLineHidden;
    /** FeatureKeys.showCurrentActivityComponentEnabled: show the front activity's component. */
    public boolean showCurrentComponentViewEnabled;
    /** FeatureKeys.launchOtherAppBlocker: whether starts of other apps by an app are checked. */
    public boolean launchOtherAppBlockerEnabled;
    /** FeatureKeys.activityTrampolineEnabled: whether component replacements apply. */
    public boolean activityTrampolineEnabled;
    /** FeatureKeys.launchOtherAppRuleCascade. */
    public boolean launchOtherAppRuleCascadeEnabled;

    // The stores below are XML files in the system user's data dir, created by onStart.
    /** The packages the app lock guards. */
    public StringSetRepo lockedPackages;
    /** Components (flattened) of locked packages that start without verification. */
    public StringSetRepo appLockWhiteListComponents;
    /** Per caller package (pkgKey), its launch-other-app setting as a number. */
    public StringMapRepo launchOtherAppSettings;
    /** Entries "caller other" (pkgKeys): the packages a caller may start. */
    public StringSetRepo launchOtherAppAllowList;
    /** The launch-other-app rules as the user wrote them. */
    public StringSetRepo launchOtherAppRules;
    /** Entries "from to note" (flattened components, then the note). */
    public StringSetRepo componentReplacements;

    /**
     * RemoteCallbackList drops a listener whose process dies. In the code shown, only the register
     * and unregister methods touch these lists.
     */
    public final RemoteCallbackList<ITopPackageChangeListener> topPackageChangeListeners = new RemoteCallbackList<>();
    public final RemoteCallbackList<IActivityLifecycleListener> activityLifecycleListeners = new RemoteCallbackList<>();

    /**
     * The server is kept by PlaybackState. Its featureSettings and applicationProvider are what
     * the methods below read.
     */
    public AppLockStackSupervisor(StartGuard server) {
        super(server);
    }

    /** Loads the app lock settings and reloads them on every feature setting change. */
    @Override
    public void onStart() {
        super.onStart();
        // Every repo file sits in the system user's base dir, whatever user a package belongs to.
        // Separation between users comes only from the userId part of pkgKey, where a store uses
        // it.
        this.lockedPackages = setRepo("locked_pkgs.xml");
        this.appLockWhiteListComponents = setRepo("app_lock_white_list_components.xml");
        // The settings store is a map repo, not a set, so it is opened here directly instead of
        // through setRepo.
        this.launchOtherAppSettings = RepoFactory.get().getOrCreateStringMapRepo(
                new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "launch_other_app_settings.xml").getPath());
        this.launchOtherAppAllowList = setRepo("launch_other_app_allow_list.xml");
        this.launchOtherAppRules = setRepo("launch_other_app_rules.xml");
        this.componentReplacements = setRepo("component_replacements.xml");
        // The first read of every flag. The forwarder registered next keeps the fields in step
        // with later settings changes.
        loadFeatureSettings();
        this.server.featureSettings.registerSettingsChangeListener(new PrefChangeForwarder(this));
        // One receiver is registered for all three verify events. onVerifyEvent tells them apart
        // only by action.
        IntentFilter verifyEvents = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        verifyEvents.addAction(TaskRemovedSubscriber.ACTION);
        verifyEvents.addAction(ProfileEventSubscriber.ACTION);
        ReceiverRegistry.getInstance().register(verifyEvents, new ScreenStateReceiver(this));
    }

    /** Every app lock flag, each falling back to its FeatureKeys default. */
    public final void loadFeatureSettings() {
        // Each read falls back to the FeatureKeys default when its key is absent. For booleans
        // that default goes through bool(), so a null or non-Boolean default throws here.
        LineCache preferences = this.server.featureSettings.preferences;
        this.appLockEnabled = preferences.getBoolean(FeatureKeys.appLockEnabled.getKey(), bool(FeatureKeys.appLockEnabled));
        this.lockMethod = preferences.getInt(FeatureKeys.appLockMethod.getKey(), (Integer) FeatureKeys.appLockMethod.getDefaultValue());
        this.lockPin = preferences.getString(FeatureKeys.appLockPin.getKey(), (String) FeatureKeys.appLockPin.getDefaultValue());
        this.lockPattern = preferences.getString(FeatureKeys.appLockPattern.getKey(), (String) FeatureKeys.appLockPattern.getDefaultValue());
        this.lockCustomHint = preferences.getString(FeatureKeys.appLockCustomHint.getKey(), (String) FeatureKeys.appLockCustomHint.getDefaultValue());
        this.lockTimeFormula = preferences.getString(FeatureKeys.appLockTimeFormula.getKey(), (String) FeatureKeys.appLockTimeFormula.getDefaultValue());
        this.verifyOnAppSwitchEnabled = preferences.getBoolean(FeatureKeys.appLockVerifyOnAppSwitch.getKey(), bool(FeatureKeys.appLockVerifyOnAppSwitch));
        this.verifyOnScreenOffEnabled = preferences.getBoolean(FeatureKeys.appLockVerifyOnScreenOff.getKey(), bool(FeatureKeys.appLockVerifyOnScreenOff));
        this.verifyOnTaskRemovedEnabled = preferences.getBoolean(FeatureKeys.appLockVerifyOnTaskRemoved.getKey(), bool(FeatureKeys.appLockVerifyOnTaskRemoved));
        this.lockPatternLineHidden = preferences.getBoolean(FeatureKeys.hideLockPatternLine.getKey(), bool(FeatureKeys.hideLockPatternLine));
        // The activity start flags are read here too, so one reload refreshes every cached field.
        loadActivityStartSettings();
    }

    // The setters store the flag and read the settings back, so the fields follow at once.

    public final void setAppLockEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockEnabled, enabled);
    }

    public final void setLockMethod(int method) {
        // The method is stored as its decimal text; for example, 2 is written as "2".
        putString(FeatureKeys.appLockMethod, String.valueOf(method));
    }

    public final void setLockPin(String pin) {
        putString(FeatureKeys.appLockPin, pin);
    }

    public final void setLockPattern(String pattern) {
        putString(FeatureKeys.appLockPattern, pattern);
    }

    public final void setLockCustomHint(String hint) {
        putString(FeatureKeys.appLockCustomHint, hint);
    }

    public final void setLockTimeFormula(String formula) {
        putString(FeatureKeys.appLockTimeFormula, formula);
    }

    public final void setVerifyOnAppSwitchEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockVerifyOnAppSwitch, enabled);
    }

    public final void setVerifyOnScreenOffEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockVerifyOnScreenOff, enabled);
    }

    public final void setVerifyOnTaskRemovedEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockVerifyOnTaskRemoved, enabled);
    }

    public final void setLockPatternLineHidden(boolean hidden) {
        putBoolean(FeatureKeys.hideLockPatternLine, hidden);
    }

    public final void setShowCurrentComponentViewEnabled(boolean enabled) {
        putBoolean(FeatureKeys.showCurrentActivityComponentEnabled, enabled);
    }

    public final void setLaunchOtherAppBlockerEnabled(boolean enabled) {
        putBoolean(FeatureKeys.launchOtherAppBlocker, enabled);
    }

    public final void setActivityTrampolineEnabled(boolean enabled) {
        putBoolean(FeatureKeys.activityTrampolineEnabled, enabled);
    }

    public final void setLaunchOtherAppRuleCascadeEnabled(boolean enabled) {
        putBoolean(FeatureKeys.launchOtherAppRuleCascade, enabled);
    }

    public final void setPackageLocked(String pkgName, boolean locked) {
        // Locking is by package name alone, with no user. Locking a.b therefore applies to a.b in
        // every user.
        if (locked) {
            this.lockedPackages.add(pkgName);
        } else {
            this.lockedPackages.remove(pkgName);
        }
    }

    public final List<ComponentName> getAppLockWhiteListComponents() {
        List<ComponentName> result = new ArrayList<>();
        // A stored string that no longer unflattens to a component is skipped here, but it stays
        // in the repo.
        for (String flat : this.appLockWhiteListComponents.getAll()) {
            ComponentName component = ComponentName.unflattenFromString(flat);
            if (component != null) {
                result.add(component);
            }
        }
        return result;
    }

    public final void addAppLockWhiteListComponents(List<ComponentName> components) {
        for (ComponentName component : components) {
            // Callers build the list from unflattenFromString, which gives null for a bad string.
            if (component != null) {
                this.appLockWhiteListComponents.add(component.flattenToString());
            }
        }
    }

    public final void removeAppLockWhiteListComponents(List<ComponentName> components) {
        for (ComponentName component : components) {
            // Callers build the list from unflattenFromString, which gives null for a bad string.
            if (component != null) {
                this.appLockWhiteListComponents.remove(component.flattenToString());
            }
        }
    }

    public final void registerTopPackageChangeListener(ITopPackageChangeListener listener) {
        this.topPackageChangeListeners.register(listener);
    }

    public final void unRegisterTopPackageChangeListener(ITopPackageChangeListener listener) {
        this.topPackageChangeListeners.unregister(listener);
    }

    public final void registerActivityLifecycleListener(IActivityLifecycleListener listener) {
        this.activityLifecycleListeners.register(listener);
    }

    public final void unRegisterActivityLifecycleListener(IActivityLifecycleListener listener) {
        this.activityLifecycleListeners.unregister(listener);
    }

    /** Stores the caller's launch-other-app setting (the numbers the settings screens pass). */
    public final void setLaunchOtherAppSetting(Pkg caller, int setting) {
        // Keyed by pkgKey, so the same package keeps separate settings per user. For example, a.b
        // in user 10 is stored under "10/a.b".
        this.launchOtherAppSettings.put(pkgKey(caller), String.valueOf(setting));
    }

    /** The caller's stored launch-other-app setting; 0 when none was ever set or it is unreadable. */
    public final int resolveLaunchOtherAppSetting(Pkg caller) {
        String value = this.launchOtherAppSettings.get(pkgKey(caller));
        try {
            // Both a missing key and text that is not a number give 0. In
            // replaceActivityStartingIntent 0 is the ask setting, so a caller with no stored
            // setting is asked about, not let through.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            AppLogger.logError("Bad launch-other-app setting of " + caller + ": " + value, e);
            return 0;
        }
    }

    public final void addPkgToLaunchOtherAppAllowList(Pkg caller, Pkg other) {
        // The entry is the two keys joined by one space, for example "0/a.b 0/c.d". Removal must
        // build exactly the same text to match.
        this.launchOtherAppAllowList.add(pkgKey(caller) + ' ' + pkgKey(other));
    }

    public final void removePkgFromLaunchOtherAppAllowList(Pkg caller, Pkg other) {
        this.launchOtherAppAllowList.remove(pkgKey(caller) + ' ' + pkgKey(other));
    }

    /** The packages the caller may start, or null when its allow list is empty. */
    public final List<Pkg> getLaunchOtherAppAllowListOrNull(Pkg caller) {
        // The trailing space keeps caller 0/a.b from matching the entries of caller 0/a.bc.
        String prefix = pkgKey(caller) + ' ';
        List<Pkg> result = new ArrayList<>();
        for (String entry : this.launchOtherAppAllowList.getAll()) {
            if (entry.startsWith(prefix)) {
                // The text after the prefix is the other package's key, which pkgOf turns back
                // into a Pkg.
                result.add(pkgOf(entry.substring(prefix.length())));
            }
        }
        // Null instead of an empty list means callers must test for null.
        // replaceActivityStartingIntent treats null as no package allowed.
        return result.isEmpty() ? null : result;
    }

    public final String[] getAllLaunchOtherAppRules() {
        // Returns a new array. Later rule additions or deletions don't change an array already
        // returned.
        return this.launchOtherAppRules.getAll().toArray(new String[0]);
    }

    public final void addLaunchOtherAppRule(String rule) {
        this.launchOtherAppRules.add(rule);
    }

    public final void deleteLaunchOtherAppRule(String rule) {
        this.launchOtherAppRules.remove(rule);
    }

    public final void addComponentReplacement(ComponentReplacement replacement) {
        // Equal replacements (same from and to) replace each other, whatever the note.
        removeComponentReplacement(replacement);
        // A null note is stored as empty text, so the entry always keeps a space after the to
        // component. For example, from a/.X to b/.Y with no note is stored as "a/.X b/.Y ".
        this.componentReplacements.add(replacement.from.flattenToString() + ' ' + replacement.to.flattenToString()
                + ' ' + (replacement.note == null ? "" : replacement.note));
    }

    public final void removeComponentReplacement(ComponentReplacement replacement) {
        // Matching on from, to and the following space removes the entry whatever note it has. A
        // from that is only a longer name than another's is not matched.
        String prefix = replacement.from.flattenToString() + ' ' + replacement.to.flattenToString() + ' ';
        // Loops over a copy because the loop removes entries from the repo it reads.
        for (String entry : new ArrayList<>(this.componentReplacements.getAll())) {
            if (entry.startsWith(prefix)) {
                this.componentReplacements.remove(entry);
            }
        }
    }

    public final List<ComponentReplacement> getComponentReplacements() {
        List<ComponentReplacement> result = new ArrayList<>();
        for (String entry : this.componentReplacements.getAll()) {
            // The limit of 3 keeps a note that contains spaces whole in parts[2]. For example,
            // "a/.X b/.Y my note" gives the note "my note".
            String[] parts = entry.split(" ", 3);
            ComponentNameBrief from = ComponentNameBrief.unflattenFromString(parts[0]);
            // An entry with fewer than two parts, or whose components don't unflatten, is skipped
            // but stays stored.
            ComponentNameBrief to = parts.length > 1 ? ComponentNameBrief.unflattenFromString(parts[1]) : null;
            if (from != null && to != null) {
                // With the limit, Java keeps a trailing empty part. So "a/.X b/.Y " splits into
                // three parts and its note is "", the same as a missing third part.
                result.add(new ComponentReplacement(from, to, parts.length > 2 ? parts[2] : ""));
            }
        }
        return result;
    }

    /** The app lock and launch-other-app state, one line each. */
    public final void dump(IPrinter printer) {
        // Reads the repos, so dump relies on onStart having opened them.
        printer.println("AppLock enabled: " + this.appLockEnabled + ", method: " + this.lockMethod);
        printer.println("AppLock locked packages: " + this.lockedPackages.getAll());
        printer.println("AppLock white list components: " + this.appLockWhiteListComponents.getAll());
        printer.println("LaunchOtherApp blocker: " + this.launchOtherAppBlockerEnabled + ", rule cascade: "
                + this.launchOtherAppRuleCascadeEnabled + ", rules: " + this.launchOtherAppRules.getAll());
        printer.println("Activity trampoline: " + this.activityTrampolineEnabled + ", replacements: "
                + this.componentReplacements.getAll());
    }

    private static StringSetRepo setRepo(String fileName) {
        // Opens, or creates when absent, the set repo file of that name in the system user's base
        // dir.
        return RepoFactory.get().getOrCreateStringSetRepo(new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), fileName).getPath());
    }

    /** "userId/pkgName", the stores' key of a package; "" for none (an ask that names no caller). */
    private static String pkgKey(Pkg pkg) {
        // For example, package a.b of user 0 gives "0/a.b".
        return pkg == null ? "" : pkg.getUserId() + "/" + pkg.getPkgName();
    }

    private static Pkg pkgOf(String key) {
        // Splits at the first slash, so "10/a.b" gives the name a.b and user 10. A key with no
        // slash, or with a user part that is not a number, throws.
        int slash = key.indexOf('/');
        return new Pkg(key.substring(slash + 1), Integer.parseInt(key.substring(0, slash)));
    }

    private void putBoolean(ThanosFeature feature, boolean value) {
        // Every setter ends in a full reread of the flags, so the field for the written key
        // reflects the write as soon as the call returns.
        this.server.featureSettings.putBoolean(feature.getKey(), value);
        loadFeatureSettings();
    }

    private void putString(ThanosFeature feature, String value) {
        this.server.featureSettings.preferences.putString(feature.getKey(), value);
        loadFeatureSettings();
    }

    /**
     * An activity start as the supervisor lets it go: the intent to start, or null when the start
     * must not happen. With the activity trampoline on, a component that a replacement names is
     * replaced by the replacement's. With the launch-other-app blocker on, an app's start of another
     * app follows the caller's setting: ignore (-1) drops it, allow listed (2) lets only the apps of
     * the caller's allow list through, ask (0) opens the question (LaunchOtherAppAskActivity, with
     * the caller, the target, the target intent's URI and the intent that "allow" starts, which
     * the app lock below has seen); an app starting its own activities, this app and the system (no
     * caller, "android") pass.
     * Then the app lock: a start of a locked package's activity is sent to the verify screen
     * instead, which gets the original intent (Intent.EXTRA_INTENT), the locked package
     * (Intent.EXTRA_PACKAGE_NAME) and the user (Intent.EXTRA_USER_ID) to start it once verified.
     * Starts pass unchanged while the lock is off, when the intent names no component, an unlocked
     * package, a white-listed component or a package whose user passed the verify screen
     * (setVerifyResult) since the last event that the verify settings name (onVerifyEvent), and when
     * the package starts its own activities or this app starts it (the verify screen starting the
     * original intent). resultTo is left to the request.
     */
    public final Intent replaceActivityStartingIntent(Intent intent, int userId, IBinder resultTo, String callingPackage) {
        // Replacement runs first, so the blocker and the app lock judge the replacement's target,
        // not the requested component.
        if (this.activityTrampolineEnabled && intent.getComponent() != null) {
            // Replacements are not chained: only the first whose from matches applies. With a → b
            // and b → c, a start of a gives b, not c.
            for (ComponentReplacement replacement : getComponentReplacements()) {
                if (replacement.from.equals(intent.getComponent())) {
                    AppLogger.logWarn("Trampoline, replace: " + replacement.from + " -> " + replacement.to);
                    // A copy of the intent is changed, so the intent object the caller passed
                    // keeps its component.
                    intent = new Intent(intent).setComponent(replacement.to);
                    break;
                }
            }
        }
        ComponentName component = intent.getComponent();
        // Only starts that name both a component and a caller are checked. For example, a.b
        // starting c.d/.Main is checked, while a.b starting its own a.b/.Other is not.
        if (this.launchOtherAppBlockerEnabled && component != null && callingPackage != null
                && !component.getPackageName().equals(callingPackage) && !APP_PACKAGE.equals(callingPackage)
                && !"android".equals(callingPackage)) {
            Pkg caller = new Pkg(callingPackage, userId);
            Pkg target = new Pkg(component.getPackageName(), userId);
            // Settings other than -1, 0 and 2 (for example 1) skip both branches below and go
            // straight to the app lock.
            int setting = resolveLaunchOtherAppSetting(caller);
            // The allow list is read only for setting 2. With setting 2 and no entries, the list
            // is null, so every start of another app by that caller is blocked.
            List<Pkg> allowList = setting == 2 ? getLaunchOtherAppAllowListOrNull(caller) : null;
            if (setting == -1 || (setting == 2 && (allowList == null || !allowList.contains(target)))) {
                AppLogger.logWarn("LaunchOtherApp, blocked: " + caller + " -> " + component);
                return null;
            }
            if (setting == 0) {
                return new Intent()
                        .setComponent(new ComponentName(APP_PACKAGE, ASK_ACTIVITY))
                        .putExtra(EXTRA_ASK_CALLER, caller)
                        .putExtra(EXTRA_ASK_TARGET, target)
                        .putExtra(EXTRA_ASK_TARGET_URI, intent.toUri(0))
                        .putExtra(Intent.EXTRA_INTENT, verifyIfLocked(intent, userId, callingPackage));
            }
        }
        // Starts that the blocker skipped or let through reach the app lock here.
        return verifyIfLocked(intent, userId, callingPackage);
    }

    /** The app lock's part in a start (see replaceActivityStartingIntent). */
    private Intent verifyIfLocked(Intent intent, int userId, String callingPackage) {
        ComponentName component = intent.getComponent();
        // The lockedPackages repo is null until onStart has run, so starts before that pass
        // unchecked.
        if (!this.appLockEnabled || component == null || this.lockedPackages == null) {
            return intent;
        }
        String pkgName = component.getPackageName();
        // The locked test uses only the package name, but the pass is looked up through the uid of
        // that package in userId. A pass recorded for one user's uid doesn't count for another
        // user's uid.
        if (!this.lockedPackages.has(pkgName) || pkgName.equals(callingPackage) || APP_PACKAGE.equals(callingPackage)
                || this.appLockWhiteListComponents.has(component.flattenToString()) || isVerified(pkgName, userId)) {
            return intent;
        }
        AppLogger.logWarn("AppLock, verify before starting: " + component + ", user: " + userId + ", caller: " + callingPackage);
        // The verify screen is in APP_PACKAGE. Its own later start of the saved intent therefore
        // passes the APP_PACKAGE caller test above, instead of being sent back here.
        return new Intent()
                .setComponent(new ComponentName(APP_PACKAGE, VERIFY_ACTIVITY))
                .putExtra(Intent.EXTRA_INTENT, intent)
                .putExtra(Intent.EXTRA_PACKAGE_NAME, pkgName)
                .putExtra(Intent.EXTRA_USER_ID, userId);
    }

    /** Whether the user of pkgName passed the verify screen since the last event that ended passes. */
    private boolean isVerified(String pkgName, int userId) {
        // Only a stored VERIFY_RESULT_PASS counts; another stored result or no entry means not
        // verified. The isEmpty test skips the uid lookup while nobody holds a result.
        return !this.verifyResults.isEmpty() && Integer.valueOf(ActivityStackSupervisor.VERIFY_RESULT_PASS)
                .equals(this.verifyResults.get(this.server.applicationProvider.getUidForPkgName(new Pkg(pkgName, userId))));
    }

    /**
     * An event of the app lock's subscriber (ScreenStateReceiver) on the server thread, each when its
     * setting is on: the screen off ends every pass, a removed task the pass of its package, an app
     * switch the pass of the app left (for the current user, whose app is in front).
     */
    public final void onVerifyEvent(Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            if (this.verifyOnScreenOffEnabled) {
                this.verifyResults.clear();
            }
        } else if (TaskRemovedSubscriber.ACTION.equals(intent.getAction())) {
            if (this.verifyOnTaskRemovedEnabled) {
                // A task-removed intent without the user extra is treated as user 0.
                clearVerifyResult(intent.getStringExtra("thanox.a.task.removed.pkg"), intent.getIntExtra("thanox.a.task.removed.pkg.user.id", 0));
            }
        } else if (this.verifyOnAppSwitchEnabled) {
            ComponentName from = intent.getParcelableExtra("thanox.a.extra.front_activity.changed.pkg.from");
            // The user is the current foreground user, not one carried by the intent, so only that
            // user's uid of the package loses its pass.
            clearVerifyResult(from.getPackageName(), ActivityManager.getCurrentUser());
        }
    }

    private void clearVerifyResult(String pkgName, int userId) {
        // Removes the result stored for the package's uid in that user. A uid with no stored
        // result leaves the map unchanged.
        this.verifyResults.remove(this.server.applicationProvider.getUidForPkgName(new Pkg(pkgName, userId)));
    }

    /** The package of the front task's top activity, or null when there is none. */
    public final String getCurrentFrontApp() {
        Pkg front = getCurrentFrontPkg();
        return front == null ? null : front.getPkgName();
    }

    /**
     * The front task's top activity package with the task's user, or null when there is none.
     * Read with the caller's identity cleared, so binder callers see every task.
     */
    public final Pkg getCurrentFrontPkg() {
        return runClearCallingIdentify(() -> {
            // Asks for one task only, the most recent one. A null or empty list, or a task with no
            // top activity, gives null.
            List<ActivityManager.RunningTaskInfo> tasks =
                    requireContext().getSystemService(ActivityManager.class).getRunningTasks(1);
            if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
                return null;
            }
            ActivityManager.RunningTaskInfo top = tasks.get(0);
            // The user comes from the task, so a front app in another profile is reported with
            // that profile's user.
            return new Pkg(top.topActivity.getPackageName(), top.userId);
        });
    }

    private static boolean bool(ThanosFeature feature) {
        // Unboxes the feature's default; a null or non-Boolean default throws a runtime exception
        // here.
        return (Boolean) feature.getDefaultValue();
    }

    // ---- SupervisorBinder members: those not written above ----

    /** The front package as read on the last activity resume or stop report; null before the first. */
    public String frontPackage;
    /** The verify screen's last result for each app uid it verified. */
    private final Map<Integer, Integer> verifyResults = new ConcurrentHashMap<>();

    /** The activity-start flags; loadFeatureSettings reads them with the app lock flags. */
    public final void loadActivityStartSettings() {
        LineCache preferences = this.server.featureSettings.preferences;
        // Reads from the same preferences as loadFeatureSettings. Called alone, it refreshes only
        // these four flags.
        this.showCurrentComponentViewEnabled = preferences.getBoolean(FeatureKeys.showCurrentActivityComponentEnabled.getKey(), bool(FeatureKeys.showCurrentActivityComponentEnabled));
        this.launchOtherAppBlockerEnabled = preferences.getBoolean(FeatureKeys.launchOtherAppBlocker.getKey(), bool(FeatureKeys.launchOtherAppBlocker));
        this.launchOtherAppRuleCascadeEnabled = preferences.getBoolean(FeatureKeys.launchOtherAppRuleCascade.getKey(), bool(FeatureKeys.launchOtherAppRuleCascade));
        this.activityTrampolineEnabled = preferences.getBoolean(FeatureKeys.activityTrampolineEnabled.getKey(), bool(FeatureKeys.activityTrampolineEnabled));
    }

    /**
     * Not supported: SupervisorBinder follows this call with {@code throw null}, the form a call of a
     * member that never returns takes, so it always throws.
     */
    public final void checkActivity(ComponentName cn, int userId, IBinder callerActivity) {
        Noop.notSupported();
    }

    /** The hooks report an activity (its token) resumed: the front package is read again. */
    public final void reportOnActivityResumed(IBinder token) {
        // The token isn't used; the front package is read from the running tasks instead.
        updateFrontPackage();
    }

    /** The hooks report an activity (its token) stopped: the front package is read again. */
    public final void reportOnActivityStopped(IBinder token) {
        updateFrontPackage();
    }

    private void updateFrontPackage() {
        String front = getCurrentFrontApp();
        // Stores and logs only on a change, so repeated resumes of the same app leave one log
        // line.
        if (!Objects.equals(front, this.frontPackage)) {
            AppLogger.logInfo("Front package: " + this.frontPackage + " -> " + front);
            this.frontPackage = front;
        }
    }

    /** The verify screen's result for the app process (pid, uid); the last one per uid is kept. */
    public final void setVerifyResult(int pid, int uid, int result) {
        AppLogger.logInfo("AppLock verify result: " + result + ", pid: " + pid + ", uid: " + uid);
        // Any result is stored, not only a pass. Since isVerified counts only VERIFY_RESULT_PASS,
        // a later failure for the uid cancels an earlier pass.
        this.verifyResults.put(uid, result);
    }

    /**
     * Whether a start of intentCmp, in package launched, by callingPackage goes to the verify screen
     * first: the test replaceActivityStartingIntent makes.
     */
    public final boolean shouldVerifyActivityStarting(ComponentName intentCmp, String callingPackage, String launched) {
        // The same tests as verifyIfLocked, except that the pass is looked up for the current
        // foreground user rather than a given user.
        if (!this.appLockEnabled || launched == null || this.lockedPackages == null || !this.lockedPackages.has(launched)) {
            return false;
        }
        if (launched.equals(callingPackage) || APP_PACKAGE.equals(callingPackage)) {
            return false;
        }
        // A null component gives false. For example, locked a.b, not white-listed, started by c.d
        // with no pass, gives true.
        return intentCmp != null && !this.appLockWhiteListComponents.has(intentCmp.flattenToString())
                && !isVerified(launched, ActivityManager.getCurrentUser());
    }
}
