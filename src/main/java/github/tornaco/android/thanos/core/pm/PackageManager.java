/*
 * Wraps the IPkgManager binder interface so callers get plain values: each service call first
 * checks server, then makes the same-named call and catches RemoteException. A missing service and
 * a failed call give the same value, so a caller can't tell the two apart, nor tell either from a
 * real false, 0 or null answer. A few methods adapt their arguments instead of forwarding them,
 * splitting a Pkg into name and user or turning a PackageEnableStateChangeListener into its stub.
 */
package github.tornaco.android.thanos.core.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.Logger;
import java.util.Collections;
import java.util.List;

/**
 * Packages, components, package sets and smart freeze, as the service manages them.
 * Calls go to the service's IPkgManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class PackageManager {
    /**
     * Every caught RemoteException is logged here under the name of the method that failed.
     */
    private static final Logger LOGGER = new Logger("PackageManager");

    /**
     * May be null; every call to the service checks it first, and it never changes after
     * construction.
     */
    private final IPkgManager server;

    public PackageManager(IPkgManager server) {
        this.server = server;
    }

    /**
     * Package name of the platform itself.
     */
    public static String packageNameOfAndroid() {
        // A constant, answered without the service.
        return "android";
    }

    /**
     * The app info of pkg for pkg's user; null when it is not installed or without the service.
     */
    public AppInfo getAppInfo(Pkg pkg) {
        // pkg is read before any service check, so it must be non-null even when the service is
        // absent; the result then follows getAppInfoForUser's fallbacks.
        return getAppInfoForUser(pkg.getPkgName(), pkg.getUserId());
    }

    /**
     * Launches the smart-freeze package pkg for pkg's user.
     */
    public void launchSmartFreezePkg(Pkg pkg) {
        // Only forwards to launchSmartFreezePkgForUser; the String overload further down names no
        // user.
        launchSmartFreezePkgForUser(pkg);
    }

    public PackageSet createPackageSet(String label) {
        // null both without the service and when the call fails, so a null result doesn't say
        // which happened.
        if (server == null) {
            return null;
        }
        // Only RemoteException is caught here and in every method below; a runtime exception
        // thrown by server reaches the caller unchanged.
        try {
            return server.createPackageSet(label);
        } catch (RemoteException e) {
            LOGGER.e(e, "createPackageSet");
            return null;
        }
    }

    public int getActivitiesCount(String pkgName) {
        if (server == null) {
            // 0 on absence or failure reads the same as a package with no activities.
            return 0;
        }
        try {
            return server.getActivitiesCount(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getActivitiesCount");
            return 0;
        }
    }

    public List<ComponentName> getAllDisabledComponentsForPackage(Pkg pkg, int state, int otherState) {
        if (server == null) {
            // Collections.emptyList is immutable, so a caller that adds to this fallback gets
            // UnsupportedOperationException.
            return Collections.emptyList();
        }
        try {
            // state and otherState go to the service unchanged; this class gives them no meaning.
            return server.getAllDisabledComponentsForPackage(pkg, state, otherState);
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllDisabledComponentsForPackage");
            return Collections.emptyList();
        }
    }

    public List<PackageSet> getAllPackageSets(boolean withPackages) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            // withPackages is passed through as given; the fallback list is empty whatever its
            // value.
            return server.getAllPackageSets(withPackages);
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllPackageSets");
            return Collections.emptyList();
        }
    }

    public AppInfo getAppInfo(String pkgName) {
        if (server == null) {
            return null;
        }
        try {
            // Names no user, unlike getAppInfoForUser, and returns whatever the service chooses
            // for that case.
            return server.getAppInfo(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getAppInfo");
            return null;
        }
    }

    public AppInfo getAppInfoForUser(String pkgName, int userId) {
        if (server == null) {
            return null;
        }
        try {
            return server.getAppInfoForUser(pkgName, userId);
        } catch (RemoteException e) {
            LOGGER.e(e, "getAppInfoForUser");
            return null;
        }
    }

    public boolean getApplicationEnableState(Pkg pkg) {
        // false on absence or failure, which reads the same as a disabled package.
        if (server == null) {
            return false;
        }
        try {
            return server.getApplicationEnableState(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getApplicationEnableState");
            return false;
        }
    }

    public int getComponentEnabledSetting(int userId, ComponentName componentName) {
        // 0 equals COMPONENT_ENABLED_STATE_DEFAULT of android.content.pm.PackageManager, so a
        // failed query looks like a component left at its default state.
        if (server == null) {
            return 0;
        }
        try {
            return server.getComponentEnabledSetting(userId, componentName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getComponentEnabledSetting");
            return 0;
        }
    }

    public List<AppInfo> getInstalledPkgs(int flags) {
        // flags go to the service untouched, and the fallback is the same immutable empty list as
        // the other list queries.
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getInstalledPkgs(flags);
        } catch (RemoteException e) {
            LOGGER.e(e, "getInstalledPkgs");
            return Collections.emptyList();
        }
    }

    public List<AppInfo> getInstalledPkgsByPackageSetId(String id) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getInstalledPkgsByPackageSetId(id);
        } catch (RemoteException e) {
            LOGGER.e(e, "getInstalledPkgsByPackageSetId");
            return Collections.emptyList();
        }
    }

    public PackageSet getPackageSetById(String id, boolean withPackages, boolean installedOnly) {
        // null on absence or failure, so a null result doesn't show whether the id exists.
        if (server == null) {
            return null;
        }
        try {
            return server.getPackageSetById(id, withPackages, installedOnly);
        } catch (RemoteException e) {
            LOGGER.e(e, "getPackageSetById");
            return null;
        }
    }

    public List<ComponentInfo> getActivities(int userId, String pkgName) {
        // The list calls take the user explicitly, while the count calls below take only a package
        // name.
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getActivities(userId, pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getActivities");
            return Collections.emptyList();
        }
    }

    public List<ComponentInfo> getReceivers(int userId, String pkgName) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getReceivers(userId, pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getReceivers");
            return Collections.emptyList();
        }
    }

    public List<ComponentInfo> getProviders(int userId, String pkgName) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getProviders(userId, pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getProviders");
            return Collections.emptyList();
        }
    }

    public int getReceiverCount(String pkgName) {
        // Takes no user, unlike getReceivers.
        if (server == null) {
            return 0;
        }
        try {
            return server.getReceiverCount(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getReceiverCount");
            return 0;
        }
    }

    public int getServiceCount(String pkgName) {
        if (server == null) {
            return 0;
        }
        try {
            return server.getServiceCount(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getServiceCount");
            return 0;
        }
    }

    public List<ComponentInfo> getServices(int userId, String pkgName) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getServices(userId, pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getServices");
            return Collections.emptyList();
        }
    }

    public List getSmartFreezePkgs() {
        // Raw List, as the service declares it; the empty fallback fits any element type the
        // caller casts to.
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getSmartFreezePkgs();
        } catch (RemoteException e) {
            LOGGER.e(e, "getSmartFreezePkgs");
            return Collections.emptyList();
        }
    }

    public long getSmartFreezeScreenOffCheckDelay() {
        // 0L on absence or failure, which a caller reads as no delay at all.
        if (server == null) {
            return 0L;
        }
        try {
            return server.getSmartFreezeScreenOffCheckDelay();
        } catch (RemoteException e) {
            LOGGER.e(e, "getSmartFreezeScreenOffCheckDelay");
            return 0L;
        }
    }

    public boolean isComponentDisabledByThanox(int userId, ComponentName componentName) {
        // false reads as "not disabled by the service" even when the answer could not be fetched.
        if (server == null) {
            return false;
        }
        try {
            return server.isComponentDisabledByThanox(userId, componentName);
        } catch (RemoteException e) {
            LOGGER.e(e, "isComponentDisabledByThanox");
            return false;
        }
    }

    public boolean isDOLTipsEnabled() {
        if (server == null) {
            // This and every other is*Enabled query answers false without the service, so those
            // settings read as off until the service can be reached.
            return false;
        }
        try {
            return server.isDOLTipsEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isDOLTipsEnabled");
            return false;
        }
    }

    public boolean isEnablePackageOnLaunchRequestEnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isEnablePackageOnLaunchRequestEnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isEnablePackageOnLaunchRequestEnabled");
            return false;
        }
    }

    public boolean isEnablePkgOnLaunchByDefault() {
        if (server == null) {
            return false;
        }
        try {
            return server.isEnablePkgOnLaunchByDefault();
        } catch (RemoteException e) {
            LOGGER.e(e, "isEnablePkgOnLaunchByDefault");
            return false;
        }
    }

    public boolean isFreezePkgWithSuspendEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isFreezePkgWithSuspendEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isFreezePkgWithSuspendEnabled");
            return false;
        }
    }

    public boolean isFreezeTipEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isFreezeTipEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isFreezeTipEnabled");
            return false;
        }
    }

    public boolean isPackageBlockClearDataEnabled(String pkgName) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPackageBlockClearDataEnabled(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPackageBlockClearDataEnabled");
            return false;
        }
    }

    public boolean isPackageBlockUninstallEnabled(String pkgName) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPackageBlockUninstallEnabled(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPackageBlockUninstallEnabled");
            return false;
        }
    }

    public boolean isPackageBlockUpdateEnabled(String pkgName) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPackageBlockUpdateEnabled(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPackageBlockUpdateEnabled");
            return false;
        }
    }

    public boolean isPkgShortcutsBlockerEnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgShortcutsBlockerEnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgShortcutsBlockerEnabled");
            return false;
        }
    }

    public boolean isPkgSmartFreezeEnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgSmartFreezeEnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgSmartFreezeEnabled");
            return false;
        }
    }

    public boolean isSmartFreezeHidePackageEventEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isSmartFreezeHidePackageEventEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isSmartFreezeHidePackageEventEnabled");
            return false;
        }
    }

    public boolean isSmartFreezeScreenOffCheckEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isSmartFreezeScreenOffCheckEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isSmartFreezeScreenOffCheckEnabled");
            return false;
        }
    }

    public void launchSmartFreezePkg(String pkgName) {
        // Void calls give no sign of failure: without the service nothing happens, and a
        // RemoteException is only logged.
        if (server == null) {
            return;
        }
        try {
            // The String overload names no user; launchSmartFreezePkgForUser and
            // launchSmartFreezePkg(Pkg) carry the user in the Pkg.
            server.launchSmartFreezePkg(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "launchSmartFreezePkg");
        }
    }

    public void launchSmartFreezePkgForUser(Pkg pkg) {
        if (server == null) {
            return;
        }
        try {
            server.launchSmartFreezePkgForUser(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "launchSmartFreezePkgForUser");
        }
    }

    public String mayEnableAppOnStartActivityIntent(Intent intent, int userId) {
        // null without the service or on failure, which a caller can't tell from the service
        // itself returning null.
        if (server == null) {
            return null;
        }
        try {
            return server.mayEnableAppOnStartActivityIntent(intent, userId);
        } catch (RemoteException e) {
            LOGGER.e(e, "mayEnableAppOnStartActivityIntent");
            return null;
        }
    }

    public Intent queryLaunchIntentForPackage(String pkgName) {
        // null when the service is absent, when the call fails, or when the service itself returns
        // null.
        if (server == null) {
            return null;
        }
        try {
            return server.queryLaunchIntentForPackage(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "queryLaunchIntentForPackage");
            return null;
        }
    }

    public void setApplicationEnableState(Pkg pkg, boolean enabled, boolean dontKillApp) {
        // The change is dropped silently when the service is absent; reading
        // getApplicationEnableState afterwards is the only way this class offers to see whether it
        // took effect.
        if (server == null) {
            return;
        }
        try {
            server.setApplicationEnableState(pkg, enabled, dontKillApp);
        } catch (RemoteException e) {
            LOGGER.e(e, "setApplicationEnableState");
        }
    }

    public void setComponentEnabledSetting(int userId, ComponentName componentName, int newState, int flags) {
        if (server == null) {
            return;
        }
        try {
            // newState and flags pass through unchanged; see getComponentEnabledSetting for what a
            // 0 means when reading back.
            server.setComponentEnabledSetting(userId, componentName, newState, flags);
        } catch (RemoteException e) {
            LOGGER.e(e, "setComponentEnabledSetting");
        }
    }

    public void setDOLTipsEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setDOLTipsEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setDOLTipsEnabled");
        }
    }

    public void setEnablePackageOnLaunchRequestEnabled(Pkg pkg, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setEnablePackageOnLaunchRequestEnabled(pkg, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setEnablePackageOnLaunchRequestEnabled");
        }
    }

    public void setEnablePkgOnLaunchByDefaultEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setEnablePkgOnLaunchByDefaultEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setEnablePkgOnLaunchByDefaultEnabled");
        }
    }

    public void setFreezeTipEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setFreezeTipEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setFreezeTipEnabled");
        }
    }

    public void setPackageBlockClearDataEnabled(String pkgName, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPackageBlockClearDataEnabled(pkgName, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPackageBlockClearDataEnabled");
        }
    }

    public void setPackageBlockUninstallEnabled(String pkgName, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPackageBlockUninstallEnabled(pkgName, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPackageBlockUninstallEnabled");
        }
    }

    public void setPackageBlockUpdateEnabled(String pkgName, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPackageBlockUpdateEnabled(pkgName, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPackageBlockUpdateEnabled");
        }
    }

    public void setPkgShortcutsBlockerEnabled(Pkg pkg, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgShortcutsBlockerEnabled(pkg, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgShortcutsBlockerEnabled");
        }
    }

    /**
     * Freezes every user's smart-freeze packages; the listener is then told which ones.
     */
    public void freezeAllSmartFreezePackages(PackageEnableStateChangeListener listener) {
        // listener must be non-null whenever the service is present, since its stub is taken only
        // after this check.
        if (server == null) {
            return;
        }
        try {
            // The service gets the listener's stub, whose calls are posted to the main thread
            // before they reach listener.
            server.freezeAllSmartFreezePackages(listener.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "freezeAllSmartFreezePackages");
        }
    }

    public void setPkgSmartFreezeEnabled(Pkg pkg, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgSmartFreezeEnabled(pkg, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgSmartFreezeEnabled");
        }
    }

    public void setProtectedWhitelistEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setProtectedWhitelistEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setProtectedWhitelistEnabled");
        }
    }

    public void setSmartFreezeScreenOffCheckDelay(long delayMillis) {
        if (server == null) {
            return;
        }
        try {
            // delayMillis is passed on unchanged; no range is checked here.
            server.setSmartFreezeScreenOffCheckDelay(delayMillis);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSmartFreezeScreenOffCheckDelay");
        }
    }

    public void setSmartFreezeScreenOffCheckEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setSmartFreezeScreenOffCheckEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSmartFreezeScreenOffCheckEnabled");
        }
    }

    public void setFreezePkgWithSuspendEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setFreezePkgWithSuspendEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setFreezePkgWithSuspendEnabled");
        }
    }

    public void setSmartFreezeHidePackageEventEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setSmartFreezeHidePackageEventEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSmartFreezeHidePackageEventEnabled");
        }
    }

    public void updatePackageSetLabel(String label, String id) {
        if (server == null) {
            return;
        }
        try {
            // label comes before id here, the opposite of the id-first order of getPackageSetById.
            server.updatePackageSetLabel(label, id);
        } catch (RemoteException e) {
            LOGGER.e(e, "updatePackageSetLabel");
        }
    }

    public boolean removePackageSet(String id) {
        if (server == null) {
            return false;
        }
        try {
            // false covers a missing service and a failed call as well as the service's own false
            // answer.
            return server.removePackageSet(id);
        } catch (RemoteException e) {
            LOGGER.e(e, "removePackageSet");
            return false;
        }
    }

    public void addToPackageSet(Pkg pkg, String id) {
        if (server == null) {
            return;
        }
        try {
            server.addToPackageSet(pkg, id);
        } catch (RemoteException e) {
            LOGGER.e(e, "addToPackageSet");
        }
    }

    public void removeFromPackageSet(Pkg pkg, String id) {
        if (server == null) {
            return;
        }
        try {
            // As with addToPackageSet, a failure here is only logged and the caller learns nothing
            // of it.
            server.removeFromPackageSet(pkg, id);
        } catch (RemoteException e) {
            LOGGER.e(e, "removeFromPackageSet");
        }
    }
}
