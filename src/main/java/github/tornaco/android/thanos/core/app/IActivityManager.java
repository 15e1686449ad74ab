/*
 * Declares the activity-side operations the system service answers to, and a Binder base class
 * that carries them. Most settings come as an is-call and set-call pair, either per package or for
 * all apps. Every method declares RemoteException, as Binder interfaces do. The Stub registers
 * itself under DESCRIPTOR when constructed, and asInterface looks up that registration. A caller
 * holding the service's own binder therefore gets the service object back and calls it directly as
 * plain Java.
 */
package github.tornaco.android.thanos.core.app;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.usage.ProcessCpuUsageStats;
import github.tornaco.android.thanos.core.os.SynchronousResultReceiver;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.List;

/**
 * The system side's activity service: running apps, start blocking, standby, background
 * restriction, task clean-up and recent-task settings.
 */
public interface IActivityManager extends IInterface {
    /**
     * Pkg is the app key for most per-package calls. The background-restriction pair takes a full
     * AppInfo instead, and start records are looked up by a package-name String.
     */
    void addApp(Pkg pkg) throws RemoteException;
    boolean isPackageRunning(Pkg pkg) throws RemoteException;
    void forceStopPackage(Pkg pkg, String reason) throws RemoteException;
    int getRunningAppsCount() throws RemoteException;
    List<RunningAppProcessInfoCompat> getRunningAppProcess() throws RemoteException;
    List<android.app.ActivityManager.RunningServiceInfo> getRunningServiceInfo(int maxNum) throws RemoteException;
    /**
     * Takes pids as an int array and returns a long array. queryProcessCpuUsageStats takes its
     * pids as longs, so int pids must be widened before that call.
     */
    long[] getProcessPss(int[] pids) throws RemoteException;
    List<ProcessCpuUsageStats> queryProcessCpuUsageStats(long[] pids, boolean update) throws RemoteException;
    /**
     * Returns nothing itself; whatever it produces for code and intent comes back through
     * receiver.
     */
    void setupService(int code, Intent intent, SynchronousResultReceiver receiver) throws RemoteException;
    /**
     * Rules travel as plain Strings; standby rules come back as an array, start rules as a List.
     */
    void addStandbyRule(String rule) throws RemoteException;
    void deleteStandbyRule(String rule) throws RemoteException;
    String[] getAllStandbyRules() throws RemoteException;
    void deleteStartRule(String rule) throws RemoteException;
    void resetStartRecordsAllowed() throws RemoteException;
    void resetStartRecordsBlocked() throws RemoteException;
    void addStartRule(String rule) throws RemoteException;
    List<String> getAllStartRules() throws RemoteException;
    boolean isStartRuleEnabled() throws RemoteException;
    void setStartRuleEnabled(boolean enable) throws RemoteException;
    boolean isStartBlockEnabled() throws RemoteException;
    boolean isBgRestrictEnabled() throws RemoteException;
    boolean isSmartStandByEnabled() throws RemoteException;
    /**
     * Returns every stored record; the next call narrows the result to one package name given as a
     * String.
     */
    List<StartRecord> getAllStartRecords() throws RemoteException;
    List<StartRecord> getStartRecordsByPackageName(String pkgName) throws RemoteException;
    /**
     * Recent-task exclusion and blur mode are ints rather than booleans, so they can hold more
     * than two states per package.
     */
    int getRecentTaskExcludeSettingForPackage(Pkg pkg) throws RemoteException;
    void setRecentTaskExcludeSettingForPackage(Pkg pkg, int setting) throws RemoteException;
    int getPkgRecentTaskBlurMode(Pkg pkg) throws RemoteException;
    void setPkgRecentTaskBlurMode(Pkg pkg, int mode) throws RemoteException;
    boolean isPkgBgRestricted(AppInfo appInfo) throws RemoteException;
    void setPkgBgRestrictEnabled(AppInfo appInfo, boolean enable) throws RemoteException;
    boolean isPkgRecentTaskBlurEnabled(Pkg pkg) throws RemoteException;
    void setPkgRecentTaskBlurEnabled(Pkg pkg, boolean enable) throws RemoteException;
    boolean isPkgSmartStandByEnabled(Pkg pkg) throws RemoteException;
    void setPkgSmartStandByEnabled(Pkg pkg, boolean enable) throws RemoteException;
    boolean isPkgStartBlocking(Pkg pkg) throws RemoteException;
    void setPkgStartBlockEnabled(Pkg pkg, boolean enable) throws RemoteException;
    boolean isPkgCleanUpOnTaskRemovalEnabled(Pkg pkg) throws RemoteException;
    void setPkgCleanUpOnTaskRemovalEnabled(Pkg pkg, boolean enable) throws RemoteException;
    boolean isPkgResident(Pkg pkg) throws RemoteException;
    void setPkgResident(Pkg pkg, boolean resident) throws RemoteException;
    /**
     * From here to the end of the list the switches take no package and apply to all apps.
     */
    boolean isCleanUpOnTaskRemovalEnabled() throws RemoteException;
    void setCleanUpOnTaskRemovalEnabled(boolean enable) throws RemoteException;
    boolean isRecentTaskBlurEnabled() throws RemoteException;
    void setRecentTaskBlurEnabled(boolean enable) throws RemoteException;
    void setAppStabilityUpKeepEnabled(boolean enable) throws RemoteException;
    void setBgRestrictEnabled(boolean enable) throws RemoteException;
    boolean isBgRestrictNotificationEnabled() throws RemoteException;
    void setBgRestrictNotificationEnabled(boolean enable) throws RemoteException;
    boolean isBgTaskCleanUpSkipAudioFocusedAppEnabled() throws RemoteException;
    void setBgTaskCleanUpSkipAudioFocusedAppEnabled(boolean enable) throws RemoteException;
    boolean isBgTaskCleanUpSkipForegroundEnabled() throws RemoteException;
    void setBgTaskCleanUpSkipForegroundEnabled(boolean enable) throws RemoteException;
    boolean isBgTaskCleanUpSkipWhenHasRecentTaskEnabled() throws RemoteException;
    void setBgTaskCleanUpSkipWhenHasRecentTaskEnabled(boolean enable) throws RemoteException;
    boolean isBgTaskCleanUpSkipWhichHasNotificationEnabled() throws RemoteException;
    void setBgTaskCleanUpSkipWhichHasNotificationEnabled(boolean enable) throws RemoteException;
    boolean isCleanUpOnTaskRemovalSkipAudioFocusedEnabled() throws RemoteException;
    void setCleanUpOnTaskRemovalSkipAudioFocusedEnabled(boolean enable) throws RemoteException;
    boolean isCleanUpOnTaskRemovalSkipNotificationEnabled() throws RemoteException;
    void setCleanUpOnTaskRemovalSkipNotificationEnabled(boolean enable) throws RemoteException;
    boolean isCleanUpOnTaskRemovalSkipVpnEnabled() throws RemoteException;
    void setCleanUpOnTaskRemovalSkipVpnEnabled(boolean enable) throws RemoteException;
    boolean isNetStatTrackerEnabled() throws RemoteException;
    void setNetStatTrackerEnabled(boolean enable) throws RemoteException;
    boolean isSmartStandByByPassIfHasNotificationEnabled() throws RemoteException;
    void setSmartStandByByPassIfHasNotificationEnabled(boolean enable) throws RemoteException;
    boolean isSmartStandByByPassIfHasVisibleWindowsEnabled() throws RemoteException;
    void setSmartStandByByPassIfHasVisibleWindowsEnabled(boolean enable) throws RemoteException;
    void setSmartStandByEnabled(boolean enable) throws RemoteException;
    boolean isSmartStandByInactiveEnabled() throws RemoteException;
    void setSmartStandByInactiveEnabled(boolean enable) throws RemoteException;
    void setStartBlockEnabled(boolean enable) throws RemoteException;

    /**
     * Binder side of IActivityManager. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IActivityManager {
        /**
         * attachInterface registers this string and queryLocalInterface matches it, so changing it
         * on one side only makes asInterface return null.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.IActivityManager";

        public Stub() {
            // Without this registration queryLocalInterface finds nothing, and asInterface returns
            // null even in the service's own process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IActivityManager).
         */
        public static IActivityManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check also gives null, instead of a ClassCastException, when some
            // other object is registered under the same descriptor.
            return iin instanceof IActivityManager ? (IActivityManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own Binder, so it returns itself wherever an IBinder is needed.
            return this;
        }
    }
}
