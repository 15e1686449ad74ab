package app.ui.support;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.IAddPluginCallback;
import github.tornaco.android.thanos.core.pm.IPackageEnableStateChangeListener;
import github.tornaco.android.thanos.core.pm.IPackageSetChangeListener;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.List;

public final class PkgManagerDelegate extends IPkgManager.Stub {

    public final ApplicationStateProvider manager;

    public PkgManagerDelegate(ApplicationStateProvider pm) {
        ParamChecks.checkParameterNotNull(pm, "pm");
        this.manager = pm;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void addPlugin(ParcelFileDescriptor parcelFileDescriptor, String name, IAddPluginCallback iAddPluginCallback) {
        this.manager.addPlugin(parcelFileDescriptor, name, iAddPluginCallback);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void addToPackageSet(Pkg pkg, String id) {
        this.manager.addToPackageSet(pkg, id);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager.Stub, android.os.IInterface
    public final IBinder asBinder() {
        IBinder asBinder = super.asBinder();
        ParamChecks.checkExpressionNotNull(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final PackageSet createPackageSet(String label) {
        return this.manager.createPackageSet(label);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean deviceHasGms() {
        return this.manager.deviceHasGms();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void dump(IPrinter iPrinter) {
        this.manager.dump(iPrinter);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List enableAllThanoxDisabledPackages(boolean removeFromSmartFreeze) {
        return this.manager.enableAllThanoxDisabledPackages(removeFromSmartFreeze);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void freezeAllSmartFreezePackages(IPackageEnableStateChangeListener iPackageEnableStateChangeListener) {
        this.manager.freezeAllSmartFreezePackages(iPackageEnableStateChangeListener);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void freezeSmartFreezePackages(List pkgs, IPackageEnableStateChangeListener iPackageEnableStateChangeListener) {
        this.manager.freezeSmartFreezePackages(pkgs, iPackageEnableStateChangeListener);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getActivities(int userId, String pkgName) {
        return this.manager.getActivities(userId, pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final int getActivitiesCount(String pkgName) {
        return this.manager.getActivities(UserHandle.getCallingUserId(), pkgName).size();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getActivitiesInBatch(int userId, String pkgName, int batchSize, int batchIndex) {
        return this.manager.getActivitiesInBatch(userId, pkgName, batchSize, batchIndex);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getAllDisabledComponentsForPackage(Pkg pkg, int state, int otherState) {
        return this.manager.getAllDisabledComponentsForPackage(pkg, state, otherState);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getAllPackageSetIds() {
        return this.manager.getAllPackageSetIds();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getAllPackageSets(boolean withPackages) {
        return this.manager.getAllPackageSets(withPackages);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final Bitmap getAppIcon(String pkgName, int userId) {
        return this.manager.getAppIcon(pkgName, userId);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final AppInfo getAppInfo(String pkgName) {
        return this.manager.getAppInfo(pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final AppInfo getAppInfoForUser(String pkgName, int userId) {
        return this.manager.findAppInfo(userId, pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean getApplicationEnableState(Pkg pkg) {
        return this.manager.getApplicationEnableState(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final int getComponentEnabledSetting(int userId, ComponentName componentName) {
        return this.manager.getComponentEnabledSetting(userId, componentName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final int getInstalledPackagesCount(int flags) {
        return this.manager.getInstalledPackagesCount(flags);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getInstalledPkgs(int flags) {
        return this.manager.getInstalledPkgs(flags, UserHandle.getCallingUserId());
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getInstalledPkgsByPackageSetId(String id) {
        return this.manager.getInstalledPkgsByPackageSetId(id);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final PackageSet getPackageSetById(String id, boolean withPackages, boolean installedOnly) {
        return this.manager.getPackageSetById(id, withPackages, installedOnly);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getPackageSetLabelsThatContainsPkg(Pkg pkg) {
        return this.manager.getPackageSetLabelsThatContainsPkg(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getPackageSetThatContainsPkg(Pkg pkg) {
        return this.manager.getPackageSetThatContainsPkg(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final String[] getPackagesForUid(int uid) {
        return this.manager.getPackagesForUid(uid);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final String[] getPkgNameForUid(int uid) {
        return this.manager.getPkgNameForUid(uid);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getProviders(int userId, String pkgName) {
        return this.manager.getProviders(userId, pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final int getReceiverCount(String pkgName) {
        return this.manager.getReceivers(UserHandle.getCallingUserId(), pkgName).size();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getReceivers(int userId, String pkgName) {
        return this.manager.getReceivers(userId, pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getReceiversInBatch(int userId, String pkgName, int batchSize, int batchIndex) {
        return this.manager.getReceiversInBatch(userId, pkgName, batchSize, batchIndex);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final int getServiceCount(String pkgName) {
        return this.manager.getServices(UserHandle.getCallingUserId(), pkgName).size();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getServices(int userId, String pkgName) {
        return this.manager.getServices(userId, pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getServicesInBatch(int userId, String pkgName, int batchSize, int batchIndex) {
        return this.manager.getServicesInBatch(userId, pkgName, batchSize, batchIndex);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final List getSmartFreezePkgs() {
        return this.manager.getSmartFreezePkgs();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final long getSmartFreezeScreenOffCheckDelay() {
        return this.manager.screenOffDelay;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final int getUidForPkgName(Pkg pkg) {
        return this.manager.getUidForPkgName(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final String[] getWhiteListPkgs() {
        return this.manager.getWhiteListPkgs();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean hasFreezedPackageInUserWhiteListPkgSet() {
        return this.manager.hasFreezedPackageInUserWhiteListPkgSet();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean hasPlugin(String name) {
        return this.manager.hasPlugin(name);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isComponentDisabledByThanox(int userId, ComponentName componentName) {
        return this.manager.isComponentDisabledByThanox(userId, componentName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isDOLTipsEnabled() {
        return this.manager.dolTipsEnabled;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isEnablePackageOnLaunchRequestEnabled(Pkg pkg) {
        return this.manager.isEnablePackageOnLaunchRequestEnabled(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isEnablePkgOnLaunchByDefault() {
        return this.manager.enablePkgOnLaunchByDefault;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isFreezePkgWithSuspendEnabled() {
        return this.manager.freezePkgWithSuspendEnabled;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isFreezeTipEnabled() {
        return this.manager.freezeTipEnabled;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isOneKeyBoostFreezeAppEnabled() {
        return this.manager.oneKeyBoostFreezeAppEnabled;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isPackageBlockClearDataEnabled(String pkgName) {
        return this.manager.blockClearDataPackages.has(pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isPackageBlockUninstallEnabled(String pkgName) {
        return this.manager.blockUninstallPackages.has(pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isPackageBlockUpdateEnabled(String pkgName) {
        return this.manager.blockUpdatePackages.has(pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isPkgInWhiteList(String pkgName) {
        return this.manager.isPkgInWhiteList(pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isPkgShortcutsBlockerEnabled(Pkg pkg) {
        return this.manager.isPkgShortcutsBlockerEnabled(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isPkgSmartFreezeEnabled(Pkg pkg) {
        return this.manager.isPkgSmartFreezeEnabled(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isProtectedWhitelistEnabled() {
        return this.manager.protectedWhitelistEnabled;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isSmartFreezeEnabled() {
        return this.manager.smartFreezeEnabled;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isSmartFreezeHidePackageEventEnabled() {
        return this.manager.smartFreezeHidePackageEventEnabled;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean isSmartFreezeScreenOffCheckEnabled() {
        return this.manager.freezeOnScreenOff;
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void launchSmartFreezePkg(String pkgName) {
        this.manager.launchSmartFreezePkg(pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void launchSmartFreezePkgForUser(Pkg pkg) {
        this.manager.launchSmartFreezePkgForUser(pkg);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void launchSmartFreezePkgThenKillOrigin(String pkgName, String originPkgName) {
        this.manager.launchSmartFreezePkgThenKillOrigin(pkgName, originPkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void launchSmartFreezePkgThenKillOriginForUser(Pkg pkg, String originPkgName) {
        this.manager.launchSmartFreezePkgThenKillOriginForUser(pkg, originPkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final String mayEnableAppOnStartActivityIntent(Intent intent, int userId) {
        return this.manager.mayEnableAppOnStartActivityIntent(intent, userId);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final Intent queryLaunchIntentForPackage(String pkgName) {
        return this.manager.queryLaunchIntentForPackage(pkgName);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void registerPackageSetChangeListener(IPackageSetChangeListener iPackageSetChangeListener) {
        this.manager.registerPackageSetChangeListener(iPackageSetChangeListener);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void removeFromPackageSet(Pkg pkg, String id) {
        this.manager.removeFromPackageSet(pkg, id);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean removePackageSet(String id) {
        return this.manager.removePackageSet(id);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void removePlugin(String name) {
        this.manager.removePlugin(name);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void restoreAllAppComponentSettings() {
        this.manager.restoreAllAppComponentSettings();
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setApplicationEnableState(Pkg pkg, boolean enabled, boolean dontKillApp) {
        this.manager.setApplicationEnableState(pkg, enabled, dontKillApp);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setComponentEnabledSetting(int userId, ComponentName componentName, int newState, int flags) {
        this.manager.setComponentEnabledSetting(userId, componentName, newState, flags);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setDOLTipsEnabled(boolean enabled) {
        this.manager.setDOLTipsEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setEnablePackageOnLaunchRequestEnabled(Pkg pkg, boolean enabled) {
        this.manager.setEnablePackageOnLaunchRequestEnabled(pkg, enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setEnablePkgOnLaunchByDefaultEnabled(boolean enabled) {
        this.manager.setEnablePkgOnLaunchByDefaultEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setFreezePkgWithSuspendEnabled(boolean enabled) {
        this.manager.setFreezePkgWithSuspendEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setFreezeTipEnabled(boolean enabled) {
        this.manager.setFreezeTipEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setOneKeyBoostFreezeAppEnabled(boolean enabled) {
        this.manager.setOneKeyBoostFreezeAppEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setPackageBlockClearDataEnabled(String pkgName, boolean enabled) {
        this.manager.setPackageBlockClearDataEnabled(pkgName, enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setPackageBlockUninstallEnabled(String pkgName, boolean enabled) {
        this.manager.setPackageBlockUninstallEnabled(pkgName, enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setPackageBlockUpdateEnabled(String pkgName, boolean enabled) {
        this.manager.setPackageBlockUpdateEnabled(pkgName, enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setPkgShortcutsBlockerEnabled(Pkg pkg, boolean enabled) {
        this.manager.setPkgShortcutsBlockerEnabled(pkg, enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setPkgSmartFreezeEnabled(Pkg pkg, boolean enabled) {
        this.manager.setPkgSmartFreezeEnabled(pkg, enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setProtectedWhitelistEnabled(boolean enabled) {
        this.manager.setProtectedWhitelistEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setSmartFreezeEnabled(boolean enabled) {
        this.manager.setSmartFreezeEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setSmartFreezeHidePackageEventEnabled(boolean enabled) {
        this.manager.setSmartFreezeHidePackageEventEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setSmartFreezeScreenOffCheckDelay(long delayMillis) {
        this.manager.setSmartFreezeScreenOffCheckDelay(delayMillis);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void setSmartFreezeScreenOffCheckEnabled(boolean enabled) {
        this.manager.setSmartFreezeScreenOffCheckEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void unRegisterPackageSetChangeListener(IPackageSetChangeListener iPackageSetChangeListener) {
        this.manager.unRegisterPackageSetChangeListener(iPackageSetChangeListener);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final void updatePackageSetLabel(String label, String id) {
        this.manager.updatePackageSetLabel(label, id);
    }

    @Override // github.tornaco.android.thanos.core.pm.IPkgManager
    public final boolean verifyBillingState() {
        this.manager.getClass();
        return true;
    }
}
