/*
 * Wraps one IActivityStackSupervisor binder behind methods that never throw. Each method first
 * checks for a null server, then forwards its arguments unchanged and returns the remote answer as
 * it is. The class keeps no state besides the server reference and needs no call order. Paired
 * setters and getters, such as setAppLockEnabled with isAppLockEnabled or setLockPin with
 * getLockPin, meet only in the service. Fallback values overlap with real answers, so false, 0 or
 * an empty list can't tell an absent service from a real setting.
 */
package github.tornaco.android.thanos.core.app.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.Collections;
import java.util.List;

/**
 * App lock, launch-other-app rules and component replacements.
 * Calls go to the service's IActivityStackSupervisor; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class ActivityStackSupervisor {
    /**
     * Tags each logged RemoteException with the name of the method that failed.
     */
    private static final Logger LOGGER = new Logger("ActivityStackSupervisor");

    /** setVerifyResult's result for an app whose user passed the app lock's verify screen. */
    public static final int VERIFY_RESULT_PASS = 1;

    /**
     * Set once at construction and never replaced; null when ThanosManager had no service or its
     * lookup failed.
     */
    private final IActivityStackSupervisor server;

    public ActivityStackSupervisor(IActivityStackSupervisor server) {
        this.server = server;
    }

    /**
     * Passes the raw List through untouched; no element type is checked here, so whatever the
     * caller puts in reaches the service.
     */
    public void addAppLockWhiteListComponents(List components) {
        if (server == null) {
            return;
        }
        try {
            server.addAppLockWhiteListComponents(components);
        } catch (RemoteException e) {
            LOGGER.e(e, "addAppLockWhiteListComponents");
        }
    }

    /**
     * Forwards the pair as given; getLaunchOtherAppAllowListOrNull and
     * removePkgFromLaunchOtherAppAllowList take the same caller argument.
     */
    public void addPkgToLaunchOtherAppAllowList(Pkg caller, Pkg other) {
        if (server == null) {
            return;
        }
        try {
            server.addPkgToLaunchOtherAppAllowList(caller, other);
        } catch (RemoteException e) {
            LOGGER.e(e, "addPkgToLaunchOtherAppAllowList");
        }
    }

    /**
     * A failed add is only logged, so the caller gets no sign that the replacement was not stored.
     */
    public void addComponentReplacement(ComponentReplacement replacement) {
        if (server == null) {
            return;
        }
        try {
            server.addComponentReplacement(replacement);
        } catch (RemoteException e) {
            LOGGER.e(e, "addComponentReplacement");
        }
    }

    /**
     * Takes the same rule string that addLaunchOtherAppRule takes and forwards it unparsed.
     */
    public void deleteLaunchOtherAppRule(String rule) {
        if (server == null) {
            return;
        }
        try {
            server.deleteLaunchOtherAppRule(rule);
        } catch (RemoteException e) {
            LOGGER.e(e, "deleteLaunchOtherAppRule");
        }
    }

    /**
     * Falls back to a new zero-length array, not null; a null coming back from the service itself
     * is still passed through.
     */
    public String[] getAllLaunchOtherAppRules() {
        if (server == null) {
            return new String[0];
        }
        try {
            return server.getAllLaunchOtherAppRules();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllLaunchOtherAppRules");
            return new String[0];
        }
    }

    /**
     * Despite the name, the fallback is an empty immutable list, not null. Only the service's own
     * answer can be null, so callers must handle both.
     */
    public List<Pkg> getLaunchOtherAppAllowListOrNull(Pkg callerPkg) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getLaunchOtherAppAllowListOrNull(callerPkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getLaunchOtherAppAllowListOrNull");
            return Collections.emptyList();
        }
    }

    /**
     * A result of 0 may mean the service stored 0 or was unreachable.
     */
    public int getLaunchOtherAppSetting(Pkg caller) {
        if (server == null) {
            return 0;
        }
        try {
            return server.getLaunchOtherAppSetting(caller);
        } catch (RemoteException e) {
            LOGGER.e(e, "getLaunchOtherAppSetting");
            return 0;
        }
    }

    /**
     * Returns Collections.emptyList() as the fallback; that list is immutable, so callers must
     * copy it before adding.
     */
    public List<ComponentName> getAppLockWhiteListComponents() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAppLockWhiteListComponents();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAppLockWhiteListComponents");
            return Collections.emptyList();
        }
    }

    /**
     * The fallback 0 can't be told apart from a stored method value of 0.
     */
    public int getLockMethod() {
        if (server == null) {
            return 0;
        }
        try {
            return server.getLockMethod();
        } catch (RemoteException e) {
            LOGGER.e(e, "getLockMethod");
            return 0;
        }
    }

    /**
     * Null means no service, a failed call or the service's own null.
     */
    public String getLockPattern() {
        if (server == null) {
            return null;
        }
        try {
            return server.getLockPattern();
        } catch (RemoteException e) {
            LOGGER.e(e, "getLockPattern");
            return null;
        }
    }

    /**
     * Returns the formula string as stored; nothing here parses or checks it.
     */
    public String getLockTimeFormula() {
        if (server == null) {
            return null;
        }
        try {
            return server.getLockTimeFormula();
        } catch (RemoteException e) {
            LOGGER.e(e, "getLockTimeFormula");
            return null;
        }
    }

    /**
     * Same null fallback as getLockPattern.
     */
    public String getLockPin() {
        if (server == null) {
            return null;
        }
        try {
            return server.getLockPin();
        } catch (RemoteException e) {
            LOGGER.e(e, "getLockPin");
            return null;
        }
    }

    /**
     * Falls back to false, so without the service the pattern line is reported as shown.
     */
    public boolean isLockPatternLineHidden() {
        if (server == null) {
            return false;
        }
        try {
            return server.isLockPatternLineHidden();
        } catch (RemoteException e) {
            LOGGER.e(e, "isLockPatternLineHidden");
            return false;
        }
    }

    /**
     * Falls back to false here too, so the trampoline reads as disabled without the service.
     */
    public boolean isActivityTrampolineEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isActivityTrampolineEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isActivityTrampolineEnabled");
            return false;
        }
    }

    /**
     * Returns false without the service, so callers see app lock as off rather than getting an
     * error.
     */
    public boolean isAppLockEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isAppLockEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isAppLockEnabled");
            return false;
        }
    }

    public boolean isLaunchOtherAppBlockerEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isLaunchOtherAppBlockerEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isLaunchOtherAppBlockerEnabled");
            return false;
        }
    }

    /**
     * The cascade flag reads false without the service.
     */
    public boolean isLaunchOtherAppRuleCascadeEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isLaunchOtherAppRuleCascadeEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isLaunchOtherAppRuleCascadeEnabled");
            return false;
        }
    }

    /**
     * pkg is a package name string here, unlike the Pkg objects used by the launch-other-app
     * methods; returns false on any failure.
     */
    public boolean isPackageLocked(String pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPackageLocked(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPackageLocked");
            return false;
        }
    }

    public boolean isShowCurrentComponentViewEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isShowCurrentComponentViewEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isShowCurrentComponentViewEnabled");
            return false;
        }
    }

    /**
     * Like the other verify-on flags, this falls back to false, so an unreachable service reads as
     * the check being off.
     */
    public boolean isVerifyOnAppSwitchEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isVerifyOnAppSwitchEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isVerifyOnAppSwitchEnabled");
            return false;
        }
    }

    public boolean isVerifyOnScreenOffEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isVerifyOnScreenOffEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isVerifyOnScreenOffEnabled");
            return false;
        }
    }

    public boolean isVerifyOnTaskRemovedEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isVerifyOnTaskRemovedEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isVerifyOnTaskRemovedEnabled");
            return false;
        }
    }

    /**
     * Takes the same raw List shape as addAppLockWhiteListComponents and forwards it without
     * checks.
     */
    public void removeAppLockWhiteListComponents(List components) {
        if (server == null) {
            return;
        }
        try {
            server.removeAppLockWhiteListComponents(components);
        } catch (RemoteException e) {
            LOGGER.e(e, "removeAppLockWhiteListComponents");
        }
    }

    /**
     * Returns an empty immutable list as the fallback; the service's list comes back as it is.
     */
    public List<ComponentReplacement> getComponentReplacements() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getComponentReplacements();
        } catch (RemoteException e) {
            LOGGER.e(e, "getComponentReplacements");
            return Collections.emptyList();
        }
    }

    /**
     * A failure is only logged, so the replacement may still be listed by
     * getComponentReplacements.
     */
    public void removeComponentReplacement(ComponentReplacement replacement) {
        if (server == null) {
            return;
        }
        try {
            server.removeComponentReplacement(replacement);
        } catch (RemoteException e) {
            LOGGER.e(e, "removeComponentReplacement");
        }
    }

    /**
     * remove is the package taken out of caller's entry, mirroring the argument order of
     * addPkgToLaunchOtherAppAllowList.
     */
    public void removePkgFromLaunchOtherAppAllowList(Pkg caller, Pkg remove) {
        if (server == null) {
            return;
        }
        try {
            server.removePkgFromLaunchOtherAppAllowList(caller, remove);
        } catch (RemoteException e) {
            LOGGER.e(e, "removePkgFromLaunchOtherAppAllowList");
        }
    }

    /**
     * Like every setter here, a missing server makes this a no-op with nothing logged.
     */
    public void setActivityTrampolineEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setActivityTrampolineEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setActivityTrampolineEnabled");
        }
    }

    /**
     * Without the service this silently does nothing, so isAppLockEnabled keeps answering false
     * afterwards.
     */
    public void setAppLockEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setAppLockEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setAppLockEnabled");
        }
    }

    public void setLaunchOtherAppBlockerEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setLaunchOtherAppBlockerEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLaunchOtherAppBlockerEnabled");
        }
    }

    /**
     * Pairs with deleteLaunchOtherAppRule and getAllLaunchOtherAppRules; the rule string is
     * forwarded as given.
     */
    public void addLaunchOtherAppRule(String rule) {
        if (server == null) {
            return;
        }
        try {
            server.addLaunchOtherAppRule(rule);
        } catch (RemoteException e) {
            LOGGER.e(e, "addLaunchOtherAppRule");
        }
    }

    public void setLaunchOtherAppRuleCascadeEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setLaunchOtherAppRuleCascadeEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLaunchOtherAppRuleCascadeEnabled");
        }
    }

    /**
     * setting is forwarded unchecked; any int reaches the service.
     */
    public void setLaunchOtherAppSetting(Pkg caller, int setting) {
        if (server == null) {
            return;
        }
        try {
            server.setLaunchOtherAppSetting(caller, setting);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLaunchOtherAppSetting");
        }
    }

    /**
     * No range check on method; getLockMethod returns whatever the service stores.
     */
    public void setLockMethod(int method) {
        if (server == null) {
            return;
        }
        try {
            server.setLockMethod(method);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLockMethod");
        }
    }

    public void setLockPattern(String pattern) {
        if (server == null) {
            return;
        }
        try {
            server.setLockPattern(pattern);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLockPattern");
        }
    }

    /**
     * hidden is read back through isLockPatternLineHidden.
     */
    public void setLockPatternLineHidden(boolean hidden) {
        if (server == null) {
            return;
        }
        try {
            server.setLockPatternLineHidden(hidden);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLockPatternLineHidden");
        }
    }

    /**
     * The pin is forwarded as given, with no format check here.
     */
    public void setLockPin(String pin) {
        if (server == null) {
            return;
        }
        try {
            server.setLockPin(pin);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLockPin");
        }
    }

    public void setLockTimeFormula(String formula) {
        if (server == null) {
            return;
        }
        try {
            server.setLockTimeFormula(formula);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLockTimeFormula");
        }
    }

    /**
     * Takes a package name string, the same key that isPackageLocked reads.
     */
    public void setPackageLocked(String pkg, boolean locked) {
        if (server == null) {
            return;
        }
        try {
            server.setPackageLocked(pkg, locked);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPackageLocked");
        }
    }

    public void setShowCurrentComponentViewEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setShowCurrentComponentViewEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setShowCurrentComponentViewEnabled");
        }
    }

    /**
     * Each verify-on setter writes one flag on its own; nothing here touches the others.
     */
    public void setVerifyOnAppSwitchEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setVerifyOnAppSwitchEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setVerifyOnAppSwitchEnabled");
        }
    }

    public void setVerifyOnScreenOffEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setVerifyOnScreenOffEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setVerifyOnScreenOffEnabled");
        }
    }

    public void setVerifyOnTaskRemovedEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setVerifyOnTaskRemovedEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setVerifyOnTaskRemovedEnabled");
        }
    }

    /**
     * pid and uid are forwarded unchecked beside result; VERIFY_RESULT_PASS is the only result
     * value this class names.
     */
    public void setVerifyResult(int pid, int uid, int result) {
        if (server == null) {
            return;
        }
        try {
            server.setVerifyResult(pid, uid, result);
        } catch (RemoteException e) {
            LOGGER.e(e, "setVerifyResult");
        }
    }
}
