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
    void addPlugin(ParcelFileDescriptor parcelFileDescriptor, String str, IAddPluginCallback iAddPluginCallback) throws RemoteException;
    void addToPackageSet(Pkg pkg, String str) throws RemoteException;
    PackageSet createPackageSet(String str) throws RemoteException;
    boolean deviceHasGms() throws RemoteException;
    void dump(IPrinter iPrinter) throws RemoteException;
    List enableAllThanoxDisabledPackages(boolean z) throws RemoteException;
    void freezeAllSmartFreezePackages(IPackageEnableStateChangeListener iPackageEnableStateChangeListener) throws RemoteException;
    void freezeSmartFreezePackages(List list, IPackageEnableStateChangeListener iPackageEnableStateChangeListener) throws RemoteException;
    List<ComponentInfo> getActivities(int i, String str) throws RemoteException;
    int getActivitiesCount(String str) throws RemoteException;
    List<ComponentInfo> getActivitiesInBatch(int i, String str, int i2, int i3) throws RemoteException;
    List<ComponentName> getAllDisabledComponentsForPackage(Pkg pkg, int i, int i2) throws RemoteException;
    List<String> getAllPackageSetIds() throws RemoteException;
    List<PackageSet> getAllPackageSets(boolean z) throws RemoteException;
    Bitmap getAppIcon(String str, int i) throws RemoteException;
    AppInfo getAppInfo(String str) throws RemoteException;
    AppInfo getAppInfoForUser(String str, int i) throws RemoteException;
    boolean getApplicationEnableState(Pkg pkg) throws RemoteException;
    int getComponentEnabledSetting(int i, ComponentName componentName) throws RemoteException;
    int getInstalledPackagesCount(int i) throws RemoteException;
    List<AppInfo> getInstalledPkgs(int i) throws RemoteException;
    List<AppInfo> getInstalledPkgsByPackageSetId(String str) throws RemoteException;
    PackageSet getPackageSetById(String str, boolean z, boolean z2) throws RemoteException;
    List<String> getPackageSetLabelsThatContainsPkg(Pkg pkg) throws RemoteException;
    List getPackageSetThatContainsPkg(Pkg pkg) throws RemoteException;
    String[] getPackagesForUid(int i) throws RemoteException;
    String[] getPkgNameForUid(int i) throws RemoteException;
    List<ComponentInfo> getProviders(int i, String str) throws RemoteException;
    int getReceiverCount(String str) throws RemoteException;
    List<ComponentInfo> getReceivers(int i, String str) throws RemoteException;
    List<ComponentInfo> getReceiversInBatch(int i, String str, int i2, int i3) throws RemoteException;
    int getServiceCount(String str) throws RemoteException;
    List<ComponentInfo> getServices(int i, String str) throws RemoteException;
    List<ComponentInfo> getServicesInBatch(int i, String str, int i2, int i3) throws RemoteException;
    List getSmartFreezePkgs() throws RemoteException;
    long getSmartFreezeScreenOffCheckDelay() throws RemoteException;
    int getUidForPkgName(Pkg pkg) throws RemoteException;
    String[] getWhiteListPkgs() throws RemoteException;
    boolean hasFreezedPackageInUserWhiteListPkgSet() throws RemoteException;
    boolean hasPlugin(String str) throws RemoteException;
    boolean isComponentDisabledByThanox(int i, ComponentName componentName) throws RemoteException;
    boolean isDOLTipsEnabled() throws RemoteException;
    boolean isEnablePackageOnLaunchRequestEnabled(Pkg pkg) throws RemoteException;
    boolean isEnablePkgOnLaunchByDefault() throws RemoteException;
    boolean isFreezePkgWithSuspendEnabled() throws RemoteException;
    boolean isFreezeTipEnabled() throws RemoteException;
    boolean isOneKeyBoostFreezeAppEnabled() throws RemoteException;
    boolean isPackageBlockClearDataEnabled(String str) throws RemoteException;
    boolean isPackageBlockUninstallEnabled(String str) throws RemoteException;
    boolean isPackageBlockUpdateEnabled(String str) throws RemoteException;
    boolean isPkgInWhiteList(String str) throws RemoteException;
    boolean isPkgShortcutsBlockerEnabled(Pkg pkg) throws RemoteException;
    boolean isPkgSmartFreezeEnabled(Pkg pkg) throws RemoteException;
    boolean isProtectedWhitelistEnabled() throws RemoteException;
    boolean isSmartFreezeEnabled() throws RemoteException;
    boolean isSmartFreezeHidePackageEventEnabled() throws RemoteException;
    boolean isSmartFreezeScreenOffCheckEnabled() throws RemoteException;
    void launchSmartFreezePkg(String str) throws RemoteException;
    void launchSmartFreezePkgForUser(Pkg pkg) throws RemoteException;
    void launchSmartFreezePkgThenKillOrigin(String str, String str2) throws RemoteException;
    void launchSmartFreezePkgThenKillOriginForUser(Pkg pkg, String str) throws RemoteException;
    String mayEnableAppOnStartActivityIntent(Intent intent, int i) throws RemoteException;
    Intent queryLaunchIntentForPackage(String str) throws RemoteException;
    void registerPackageSetChangeListener(IPackageSetChangeListener iPackageSetChangeListener) throws RemoteException;
    void removeFromPackageSet(Pkg pkg, String str) throws RemoteException;
    boolean removePackageSet(String str) throws RemoteException;
    void removePlugin(String str) throws RemoteException;
    void restoreAllAppComponentSettings() throws RemoteException;
    void setApplicationEnableState(Pkg pkg, boolean z, boolean z2) throws RemoteException;
    void setComponentEnabledSetting(int i, ComponentName componentName, int i2, int i3) throws RemoteException;
    void setDOLTipsEnabled(boolean z) throws RemoteException;
    void setEnablePackageOnLaunchRequestEnabled(Pkg pkg, boolean z) throws RemoteException;
    void setEnablePkgOnLaunchByDefaultEnabled(boolean z) throws RemoteException;
    void setFreezePkgWithSuspendEnabled(boolean z) throws RemoteException;
    void setFreezeTipEnabled(boolean z) throws RemoteException;
    void setOneKeyBoostFreezeAppEnabled(boolean z) throws RemoteException;
    void setPackageBlockClearDataEnabled(String str, boolean z) throws RemoteException;
    void setPackageBlockUninstallEnabled(String str, boolean z) throws RemoteException;
    void setPackageBlockUpdateEnabled(String str, boolean z) throws RemoteException;
    void setPkgShortcutsBlockerEnabled(Pkg pkg, boolean z) throws RemoteException;
    void setPkgSmartFreezeEnabled(Pkg pkg, boolean z) throws RemoteException;
    void setProtectedWhitelistEnabled(boolean z) throws RemoteException;
    void setSmartFreezeEnabled(boolean z) throws RemoteException;
    void setSmartFreezeHidePackageEventEnabled(boolean z) throws RemoteException;
    void setSmartFreezeScreenOffCheckDelay(long j) throws RemoteException;
    void setSmartFreezeScreenOffCheckEnabled(boolean z) throws RemoteException;
    void unRegisterPackageSetChangeListener(IPackageSetChangeListener iPackageSetChangeListener) throws RemoteException;
    void updatePackageSetLabel(String str, String str2) throws RemoteException;
    boolean verifyBillingState() throws RemoteException;

    /**
     * Binder side of IPkgManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IPkgManager {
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
