/*
 * Serves the activity stack supervisor binder interface by forwarding every call to one
 * AppLockStackSupervisor and keeping no state of its own. Read calls mostly return that
 * supervisor's public fields directly. Write calls go through its methods. The launch-other-app
 * setting is the exception: it is read through a resolve method, not a field. Starting-activity
 * reports are not handled here, and the activity check forwards to the supervisor but returns no
 * value of its own.
 */
package app.ui.support;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.app.activity.IActivityLifecycleListener;
import github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.activity.ITopPackageChangeListener;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.Noop;

import java.util.List;

import now.fortuitous.app.AppLockStackSupervisor;

public final class SupervisorBinder extends IActivityStackSupervisor.Stub{

    /**
     * The only collaborator: every call below reads from or writes to this instance, so binder
     * clients see its live values with no caching in between.
     */
    public final AppLockStackSupervisor supervisor;

    public SupervisorBinder(AppLockStackSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final IBinder asBinder() {
        return super.asBinder();
    }

    @Override
    public final boolean isPackageLocked(String pkg) {
        // Membership in lockedPackages is checked without looking at appLockEnabled, so a package
        // can read as locked while app lock as a whole is off.
        return supervisor.lockedPackages.has(pkg);
    }

    @Override
    public final void setPackageLocked(String pkg, boolean locked) {
        supervisor.setPackageLocked(pkg, locked);
    }

    @Override
    public final void setAppLockEnabled(boolean enabled) {
        // The matching getter reads appLockEnabled directly, so it shows whatever value this
        // method leaves in that field.
        supervisor.setAppLockEnabled(enabled);
    }

    @Override
    public final boolean isAppLockEnabled() {
        return supervisor.appLockEnabled;
    }

    @Override
    public final void setShowCurrentComponentViewEnabled(boolean enabled) {
        supervisor.setShowCurrentComponentViewEnabled(enabled);
    }

    @Override
    public final boolean isShowCurrentComponentViewEnabled() {
        return supervisor.showCurrentComponentViewEnabled;
    }

    @Override
    public final Intent reportOnStartActivity(String who, Intent intent) {
        // The only method that never reaches the supervisor; the caller gets whatever
        // Noop.notSupported yields, cast to Intent.
        return (Intent) Noop.notSupported();
    }

    @Override
    public final Intent replaceActivityStartingIntent(Intent intent, int options, IBinder matchedResolveInfo, String token) {
        // All four arguments go through unchanged, and the supervisor's Intent goes back to the
        // binder caller as it is.
        return supervisor.replaceActivityStartingIntent(intent, options, matchedResolveInfo, token);
    }

    @Override
    public final boolean checkActivity(ComponentName cn, int userId, IBinder callerActivity) {
        supervisor.checkActivity(cn, userId, callerActivity);
        // The supervisor's checkActivity yields no result to return.
        throw null;
    }

    @Override
    public final void reportOnActivityResumed(IBinder componentName) {
        // The resumed activity arrives as a binder token, not a component name, and is passed on
        // unchanged.
        supervisor.reportOnActivityResumed(componentName);
    }

    @Override
    public final void reportOnActivityStopped(IBinder componentName) {
        // Stop reports use the same token form as resume reports, so the supervisor can pair the
        // two calls.
        supervisor.reportOnActivityStopped(componentName);
    }

    @Override
    public final void unRegisterTopPackageChangeListener(ITopPackageChangeListener listener) {
        // Listener bookkeeping lives entirely in the supervisor; this binder keeps no reference to
        // the listener.
        supervisor.unRegisterTopPackageChangeListener(listener);
    }

    @Override
    public final void registerTopPackageChangeListener(ITopPackageChangeListener listener) {
        supervisor.registerTopPackageChangeListener(listener);
    }

    @Override
    public final String getCurrentFrontApp() {
        // The front app comes from the supervisor's method, not from a stored field.
        return supervisor.getCurrentFrontApp();
    }

    @Override
    public final void setVerifyResult(int pid, int uid, int result) {
        // The pid, uid and result code go on without any checks here, so any range rules belong to
        // the supervisor.
        supervisor.setVerifyResult(pid, uid, result);
    }

    @Override
    public final void setLockMethod(int method) {
        supervisor.setLockMethod(method);
    }

    @Override
    public final int getLockMethod() {
        // Returns the stored int code as it is; the meaning of each value is set by whatever
        // setLockMethod stored.
        return supervisor.lockMethod;
    }

    @Override
    public final void setLockPin(String pin) {
        // The PIN passes through as a plain string, and getLockPin later returns the supervisor's
        // lockPin field directly.
        supervisor.setLockPin(pin);
    }

    @Override
    public final String getLockPin() {
        return supervisor.lockPin;
    }

    @Override
    public final void setLockPattern(String pattern) {
        // Patterns are handled like PINs: written through the supervisor's method and read back
        // from its lockPattern field.
        supervisor.setLockPattern(pattern);
    }

    @Override
    public final String getLockPattern() {
        return supervisor.lockPattern;
    }

    @Override
    public final void setVerifyOnAppSwitchEnabled(boolean enabled) {
        supervisor.setVerifyOnAppSwitchEnabled(enabled);
    }

    @Override
    public final boolean isVerifyOnAppSwitchEnabled() {
        // The three verify flags, for app switch, screen off and task removed, each map to their
        // own supervisor field, so setting one leaves the others unchanged.
        return supervisor.verifyOnAppSwitchEnabled;
    }

    @Override
    public final void setVerifyOnScreenOffEnabled(boolean enabled) {
        supervisor.setVerifyOnScreenOffEnabled(enabled);
    }

    @Override
    public final boolean isVerifyOnScreenOffEnabled() {
        return supervisor.verifyOnScreenOffEnabled;
    }

    @Override
    public final void setVerifyOnTaskRemovedEnabled(boolean enabled) {
        supervisor.setVerifyOnTaskRemovedEnabled(enabled);
    }

    @Override
    public final boolean isVerifyOnTaskRemovedEnabled() {
        return supervisor.verifyOnTaskRemovedEnabled;
    }

    @Override
    public final void dump(IPrinter printer) {
        // All dump output is written by the supervisor into the given printer.
        supervisor.dump(printer);
    }

    @Override
    public final void setLockPatternLineHidden(boolean hidden) {
        supervisor.setLockPatternLineHidden(hidden);
    }

    @Override
    public final boolean isLockPatternLineHidden() {
        return supervisor.lockPatternLineHidden;
    }

    @Override
    public final void setLockTimeFormula(String formula) {
        // The formula string is stored and returned without being parsed or checked here.
        supervisor.setLockTimeFormula(formula);
    }

    @Override
    public final String getLockTimeFormula() {
        return supervisor.lockTimeFormula;
    }

    @Override
    public final void setLockCustomHint(String hint) {
        // The custom hint is read back from the supervisor's lockCustomHint field without any
        // change.
        supervisor.setLockCustomHint(hint);
    }

    @Override
    public final String getLockCustomHint() {
        return supervisor.lockCustomHint;
    }

    @Override
    public final void registerActivityLifecycleListener(IActivityLifecycleListener listener) {
        supervisor.registerActivityLifecycleListener(listener);
    }

    @Override
    public final void unRegisterActivityLifecycleListener(IActivityLifecycleListener listener) {
        supervisor.unRegisterActivityLifecycleListener(listener);
    }

    @Override
    public final List getAppLockWhiteListComponents() {
        // A raw List crosses the binder here, so element types are not checked in this class.
        return supervisor.getAppLockWhiteListComponents();
    }

    @Override
    public final void addAppLockWhiteListComponents(List components) {
        // Adding and removing white-list components both take whole lists, which go to the
        // supervisor unchanged.
        supervisor.addAppLockWhiteListComponents(components);
    }

    @Override
    public final void removeAppLockWhiteListComponents(List components) {
        supervisor.removeAppLockWhiteListComponents(components);
    }

    @Override
    public final boolean shouldVerifyActivityStarting(ComponentName intentCmp, String callingPackage, String launched) {
        // The supervisor's decision is returned directly; this binder adds no check of its own.
        return supervisor.shouldVerifyActivityStarting(intentCmp, callingPackage, launched);
    }

    @Override
    public final void setLaunchOtherAppBlockerEnabled(boolean enabled) {
        supervisor.setLaunchOtherAppBlockerEnabled(enabled);
    }

    @Override
    public final boolean isLaunchOtherAppBlockerEnabled() {
        return supervisor.launchOtherAppBlockerEnabled;
    }

    @Override
    public final void setLaunchOtherAppSetting(Pkg caller, int setting) {
        supervisor.setLaunchOtherAppSetting(caller, setting);
    }

    @Override
    public final int getLaunchOtherAppSetting(Pkg caller) {
        // Unlike the other getters, this value is computed by resolveLaunchOtherAppSetting, not
        // read from a field.
        return supervisor.resolveLaunchOtherAppSetting(caller);
    }

    @Override
    public final void addPkgToLaunchOtherAppAllowList(Pkg caller, Pkg other) {
        // Allow-list entries are keyed by the calling package, with each call adding or removing
        // one other package.
        supervisor.addPkgToLaunchOtherAppAllowList(caller, other);
    }

    @Override
    public final void removePkgFromLaunchOtherAppAllowList(Pkg caller, Pkg remove) {
        supervisor.removePkgFromLaunchOtherAppAllowList(caller, remove);
    }

    @Override
    public final List getLaunchOtherAppAllowListOrNull(Pkg callerPkg) {
        // The supervisor's result, which may be null, is returned to the caller unchanged.
        return supervisor.getLaunchOtherAppAllowListOrNull(callerPkg);
    }

    @Override
    public final void setActivityTrampolineEnabled(boolean enabled) {
        supervisor.setActivityTrampolineEnabled(enabled);
    }

    @Override
    public final boolean isActivityTrampolineEnabled() {
        return supervisor.activityTrampolineEnabled;
    }

    @Override
    public final void setLaunchOtherAppRuleCascadeEnabled(boolean enabled) {
        supervisor.setLaunchOtherAppRuleCascadeEnabled(enabled);
    }

    @Override
    public final boolean isLaunchOtherAppRuleCascadeEnabled() {
        return supervisor.launchOtherAppRuleCascadeEnabled;
    }

    @Override
    public final String[] getAllLaunchOtherAppRules() {
        // The rules array is returned straight from the supervisor, with no copy made here.
        return supervisor.getAllLaunchOtherAppRules();
    }

    @Override
    public final void addComponentReplacement(ComponentReplacement replacement) {
        supervisor.addComponentReplacement(replacement);
    }

    @Override
    public final void removeComponentReplacement(ComponentReplacement replacement) {
        // Replacements are removed by passing the object itself, with no lookup by key in this
        // class.
        supervisor.removeComponentReplacement(replacement);
    }

    @Override
    public final List getComponentReplacements() {
        return supervisor.getComponentReplacements();
    }

    @Override
    public final void deleteLaunchOtherAppRule(String rule) {
        // Rules are deleted and added as raw strings, with any parsing left to the supervisor.
        supervisor.deleteLaunchOtherAppRule(rule);
    }

    @Override
    public final void addLaunchOtherAppRule(String rule) {
        supervisor.addLaunchOtherAppRule(rule);
    }
}
