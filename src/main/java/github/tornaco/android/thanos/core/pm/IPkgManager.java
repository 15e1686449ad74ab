/*
 * Declares every call the package service answers: app and uid lookups, component listing and
 * enabling, package sets, smart freeze, per-package block switches, plugins and a set of global
 * toggles. PackageManager in this package wraps it and supplies a fallback value for each call.
 * Some results are reported through the listener and callback objects passed in rather than as
 * return values. Several lists are raw List, so only the service decides their element type and
 * callers must cast.
 */
package github.tornaco.android.thanos.core.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.IPrinter;
import java.util.List;

public interface IPkgManager extends IInterface {
    /**
     * Hands over the plugin as an open file descriptor with a name; the outcome is reported on
     * iAddPluginCallback as onPluginAdd, or as onPluginAddFail with a message.
     */
    void addPlugin(ParcelFileDescriptor parcelFileDescriptor, String name, IAddPluginCallback iAddPluginCallback) throws RemoteException;
    void addToPackageSet(Pkg pkg, String id) throws RemoteException;
    PackageSet createPackageSet(String label) throws RemoteException;
    boolean deviceHasGms() throws RemoteException;
    void dump(IPrinter iPrinter) throws RemoteException;
    /**
     * Returns a raw List whose element type only the service fixes.
     */
    List enableAllThanoxDisabledPackages(boolean removeFromSmartFreeze) throws RemoteException;
    /**
     * Both freeze calls report the packages whose state changed through the listener's
     * onPackageEnableStateChanged, not through a return value; freezeSmartFreezePackages also
     * takes its packages as a raw list.
     */
    void freezeAllSmartFreezePackages(IPackageEnableStateChangeListener iPackageEnableStateChangeListener) throws RemoteException;
    void freezeSmartFreezePackages(List list, IPackageEnableStateChangeListener iPackageEnableStateChangeListener) throws RemoteException;
    List<ComponentInfo> getActivities(int userId, String pkgName) throws RemoteException;
    /**
     * The count calls take only a package name, while the list calls also take a userId, so the
     * caller chooses no user for a count.
     */
    int getActivitiesCount(String pkgName) throws RemoteException;
    /**
     * The InBatch calls add batchSize and batchIndex for reading a package's components in pieces;
     * the plain calls return all of them in one list.
     */
    List<ComponentInfo> getActivitiesInBatch(int userId, String pkgName, int batchSize, int batchIndex) throws RemoteException;
    List<ComponentName> getAllDisabledComponentsForPackage(Pkg pkg, int state, int otherState) throws RemoteException;
    List<String> getAllPackageSetIds() throws RemoteException;
    List<PackageSet> getAllPackageSets(boolean withPackages) throws RemoteException;
    Bitmap getAppIcon(String pkgName, int userId) throws RemoteException;
    /**
     * getAppInfo names no user; getAppInfoForUser picks one explicitly, and
     * PackageManager.getAppInfo(Pkg) relies on it.
     */
    AppInfo getAppInfo(String pkgName) throws RemoteException;
    AppInfo getAppInfoForUser(String pkgName, int userId) throws RemoteException;
    /**
     * An application's enable state is a boolean for one Pkg, while a component's
     * (getComponentEnabledSetting) is an int.
     */
    boolean getApplicationEnableState(Pkg pkg) throws RemoteException;
    int getComponentEnabledSetting(int userId, ComponentName componentName) throws RemoteException;
    int getInstalledPackagesCount(int flags) throws RemoteException;
    List<AppInfo> getInstalledPkgs(int flags) throws RemoteException;
    List<AppInfo> getInstalledPkgsByPackageSetId(String id) throws RemoteException;
    /**
     * withPackages and installedOnly shape what the returned set carries; getAllPackageSets takes
     * only withPackages.
     */
    PackageSet getPackageSetById(String id, boolean withPackages, boolean installedOnly) throws RemoteException;
    List<String> getPackageSetLabelsThatContainsPkg(Pkg pkg) throws RemoteException;
    List getPackageSetThatContainsPkg(Pkg pkg) throws RemoteException;
    String[] getPackagesForUid(int uid) throws RemoteException;
    String[] getPkgNameForUid(int uid) throws RemoteException;
    List<ComponentInfo> getProviders(int userId, String pkgName) throws RemoteException;
    int getReceiverCount(String pkgName) throws RemoteException;
    List<ComponentInfo> getReceivers(int userId, String pkgName) throws RemoteException;
    List<ComponentInfo> getReceiversInBatch(int userId, String pkgName, int batchSize, int batchIndex) throws RemoteException;
    int getServiceCount(String pkgName) throws RemoteException;
    List<ComponentInfo> getServices(int userId, String pkgName) throws RemoteException;
    List<ComponentInfo> getServicesInBatch(int userId, String pkgName, int batchSize, int batchIndex) throws RemoteException;
    List getSmartFreezePkgs() throws RemoteException;
    long getSmartFreezeScreenOffCheckDelay() throws RemoteException;
    int getUidForPkgName(Pkg pkg) throws RemoteException;
    String[] getWhiteListPkgs() throws RemoteException;
    boolean hasFreezedPackageInUserWhiteListPkgSet() throws RemoteException;
    boolean hasPlugin(String name) throws RemoteException;
    boolean isComponentDisabledByThanox(int userId, ComponentName componentName) throws RemoteException;
    boolean isDOLTipsEnabled() throws RemoteException;
    boolean isEnablePackageOnLaunchRequestEnabled(Pkg pkg) throws RemoteException;
    boolean isEnablePkgOnLaunchByDefault() throws RemoteException;
    boolean isFreezePkgWithSuspendEnabled() throws RemoteException;
    boolean isFreezeTipEnabled() throws RemoteException;
    boolean isOneKeyBoostFreezeAppEnabled() throws RemoteException;
    boolean isPackageBlockClearDataEnabled(String pkgName) throws RemoteException;
    boolean isPackageBlockUninstallEnabled(String pkgName) throws RemoteException;
    boolean isPackageBlockUpdateEnabled(String pkgName) throws RemoteException;
    boolean isPkgInWhiteList(String pkgName) throws RemoteException;
    boolean isPkgShortcutsBlockerEnabled(Pkg pkg) throws RemoteException;
    boolean isPkgSmartFreezeEnabled(Pkg pkg) throws RemoteException;
    boolean isProtectedWhitelistEnabled() throws RemoteException;
    boolean isSmartFreezeEnabled() throws RemoteException;
    boolean isSmartFreezeHidePackageEventEnabled() throws RemoteException;
    boolean isSmartFreezeScreenOffCheckEnabled() throws RemoteException;
    void launchSmartFreezePkg(String pkgName) throws RemoteException;
    void launchSmartFreezePkgForUser(Pkg pkg) throws RemoteException;
    void launchSmartFreezePkgThenKillOrigin(String pkgName, String originPkgName) throws RemoteException;
    void launchSmartFreezePkgThenKillOriginForUser(Pkg pkg, String originPkgName) throws RemoteException;
    /**
     * Takes the intent about to start and its user. The String result is the service's answer,
     * which PackageManager turns into null when the service is missing or the call fails.
     */
    String mayEnableAppOnStartActivityIntent(Intent intent, int userId) throws RemoteException;
    Intent queryLaunchIntentForPackage(String pkgName) throws RemoteException;
    /**
     * A registered listener is told of a change only by set id through onPackageSetChanged;
     * unRegisterPackageSetChangeListener takes the same kind of object.
     */
    void registerPackageSetChangeListener(IPackageSetChangeListener iPackageSetChangeListener) throws RemoteException;
    void removeFromPackageSet(Pkg pkg, String id) throws RemoteException;
    boolean removePackageSet(String id) throws RemoteException;
    void removePlugin(String name) throws RemoteException;
    void restoreAllAppComponentSettings() throws RemoteException;
    void setApplicationEnableState(Pkg pkg, boolean enabled, boolean dontKillApp) throws RemoteException;
    void setComponentEnabledSetting(int userId, ComponentName componentName, int newState, int flags) throws RemoteException;
    void setDOLTipsEnabled(boolean enabled) throws RemoteException;
    void setEnablePackageOnLaunchRequestEnabled(Pkg pkg, boolean enabled) throws RemoteException;
    void setEnablePkgOnLaunchByDefaultEnabled(boolean enabled) throws RemoteException;
    void setFreezePkgWithSuspendEnabled(boolean enabled) throws RemoteException;
    void setFreezeTipEnabled(boolean enabled) throws RemoteException;
    void setOneKeyBoostFreezeAppEnabled(boolean enabled) throws RemoteException;
    void setPackageBlockClearDataEnabled(String pkgName, boolean enabled) throws RemoteException;
    void setPackageBlockUninstallEnabled(String pkgName, boolean enabled) throws RemoteException;
    void setPackageBlockUpdateEnabled(String pkgName, boolean enabled) throws RemoteException;
    void setPkgShortcutsBlockerEnabled(Pkg pkg, boolean enabled) throws RemoteException;
    void setPkgSmartFreezeEnabled(Pkg pkg, boolean enabled) throws RemoteException;
    void setProtectedWhitelistEnabled(boolean enabled) throws RemoteException;
    void setSmartFreezeEnabled(boolean enabled) throws RemoteException;
    void setSmartFreezeHidePackageEventEnabled(boolean enabled) throws RemoteException;
    /**
     * The delay is in milliseconds, matching getSmartFreezeScreenOffCheckDelay.
     */
    void setSmartFreezeScreenOffCheckDelay(long delayMillis) throws RemoteException;
    void setSmartFreezeScreenOffCheckEnabled(boolean enabled) throws RemoteException;
    void unRegisterPackageSetChangeListener(IPackageSetChangeListener iPackageSetChangeListener) throws RemoteException;
    void updatePackageSetLabel(String label, String id) throws RemoteException;
    boolean verifyBillingState() throws RemoteException;

    /**
     * Binder side of IPkgManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IPkgManager {
        /**
         * Must equal the string asInterface queries for; attachInterface in the constructor
         * registers this object under it.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.pm.IPkgManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPkgManager).
         */
        public static IPkgManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPkgManager ? (IPkgManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
