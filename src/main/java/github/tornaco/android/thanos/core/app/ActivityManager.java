/*
 * Each instance method passes its arguments unchanged to the IActivityManager method of the same
 * name. It adds only a null check on server and a catch of RemoteException that logs through
 * LOGGER.e, with the method's name as the message. A caller therefore can't tell a fallback from a
 * real answer: false, 0 or an empty result may also be what the service said. The two static
 * helpers need no service; they only compare an ActivityAssistInfo with a package. The class keeps
 * no state besides server.
 */
package github.tornaco.android.thanos.core.app;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.usage.ProcessCpuUsageStats;
import github.tornaco.android.thanos.core.os.SynchronousResultReceiver;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.Collections;
import java.util.List;

/**
 * Running apps, start blocking, standby, background restriction, task clean-up and recent tasks.
 * Calls go to the service's IActivityManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class ActivityManager {
    /**
     * One tag covers every call, so failures of all methods appear under it, told apart only by
     * the method name in the message.
     */
    private static final Logger LOGGER = new Logger("ActivityManager");

    /**
     * Final and possibly null. Nothing replaces it later, so a manager built without a service
     * stays inert for its whole life.
     */
    private final IActivityManager server;

    public ActivityManager(IActivityManager server) {
        this.server = server;
    }

    /**
     * Whether the activity belongs to pkg: same package name and same user.
     */
    public static boolean isActivityOfPkg(Pkg pkg, ActivityAssistInfo info) {
        // A null component never matches. For example, pkg com.a for user 0 against com.a/.Main
        // run for user 10 gives false, because the users differ.
        ComponentName componentName = info.getComponentName();
        return componentName != null
                && pkg.getPkgName().equals(componentName.getPackageName())
                && pkg.getUserId() == info.getUserId();
    }

    /**
     * Whether the activity belongs to the package named pkgName (any user).
     */
    public static boolean matchesAssistInfo(String pkgName, ActivityAssistInfo info) {
        // The same test as isActivityOfPkg without the user check, so the com.a user 10 case above
        // gives true here.
        ComponentName componentName = info.getComponentName();
        return componentName != null && pkgName.equals(componentName.getPackageName());
    }

    /**
     * Failures are only logged; the caller gets no sign that the rule was not added.
     */
    public void addStandbyRule(String rule) {
        if (server == null) {
            return;
        }
        try {
            server.addStandbyRule(rule);
        } catch (RemoteException e) {
            LOGGER.e(e, "addStandbyRule");
        }
    }

    public void deleteStandbyRule(String rule) {
        if (server == null) {
            return;
        }
        try {
            server.deleteStandbyRule(rule);
        } catch (RemoteException e) {
            LOGGER.e(e, "deleteStandbyRule");
        }
    }

    public String[] getAllStandbyRules() {
        if (server == null) {
            // A fresh empty array on each fallback, so callers may change what they get without
            // touching shared state.
            return new String[0];
        }
        try {
            return server.getAllStandbyRules();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllStandbyRules");
            return new String[0];
        }
    }

    /**
     * Like addStartRule below, the rule text goes to the service unchanged, with no check here.
     */
    public void deleteStartRule(String rule) {
        if (server == null) {
            return;
        }
        try {
            server.deleteStartRule(rule);
        } catch (RemoteException e) {
            LOGGER.e(e, "deleteStartRule");
        }
    }

    /**
     * Without the service nothing is stopped, and the caller is not told.
     */
    public void forceStopPackage(Pkg pkg, String reason) {
        if (server == null) {
            return;
        }
        try {
            server.forceStopPackage(pkg, reason);
        } catch (RemoteException e) {
            LOGGER.e(e, "forceStopPackage");
        }
    }

    /**
     * 0 is the fallback, so a stored setting of 0 and a missing service or failed call look the
     * same.
     */
    public int getRecentTaskExcludeSettingForPackage(Pkg pkg) {
        if (server == null) {
            return 0;
        }
        try {
            return server.getRecentTaskExcludeSettingForPackage(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getRecentTaskExcludeSettingForPackage");
            return 0;
        }
    }

    /**
     * A count of 0 is also what comes back when the service is missing or the call fails.
     */
    public int getRunningAppsCount() {
        if (server == null) {
            return 0;
        }
        try {
            return server.getRunningAppsCount();
        } catch (RemoteException e) {
            LOGGER.e(e, "getRunningAppsCount");
            return 0;
        }
    }

    /** The app processes running now, as the system lists them; empty without the service. */
    public List<RunningAppProcessInfoCompat> getRunningAppProcess() {
        if (server == null) {
            // The fallback is Collections.emptyList, which can't be changed, so a caller that
            // edits the result must copy it first.
            return Collections.emptyList();
        }
        try {
            return server.getRunningAppProcess();
        } catch (RemoteException e) {
            LOGGER.e(e, "getRunningAppProcess");
            return Collections.emptyList();
        }
    }

    /** The services running now, at most maxNum; empty without the service. */
    public List<android.app.ActivityManager.RunningServiceInfo> getRunningServiceInfo(int maxNum) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            // maxNum is passed through unchecked; the service decides what 0 or a negative value
            // gives.
            return server.getRunningServiceInfo(maxNum);
        } catch (RemoteException e) {
            LOGGER.e(e, "getRunningServiceInfo");
            return Collections.emptyList();
        }
    }

    /** The PSS (in KB) of each pid, in the order of pids; an empty array without the service. */
    public long[] getProcessPss(int[] pids) {
        if (server == null) {
            // On failure the array is empty, not pids.length long, so callers must check its
            // length before pairing values with pids.
            return new long[0];
        }
        try {
            return server.getProcessPss(pids);
        } catch (RemoteException e) {
            LOGGER.e(e, "getProcessPss");
            return new long[0];
        }
    }

    /**
     * false here can mean disabled, no service, or a failed call.
     */
    public boolean isCleanUpOnTaskRemovalEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isCleanUpOnTaskRemovalEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isCleanUpOnTaskRemovalEnabled");
            return false;
        }
    }

    /**
     * Read side of the flag that setNetStatTrackerEnabled below sends; both go only through the
     * service.
     */
    public boolean isNetStatTrackerEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isNetStatTrackerEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isNetStatTrackerEnabled");
            return false;
        }
    }

    /**
     * Takes the whole AppInfo rather than a Pkg, unlike the other per-package queries in this
     * class.
     */
    public boolean isPkgBgRestricted(AppInfo appInfo) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgBgRestricted(appInfo);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgBgRestricted");
            return false;
        }
    }

    /**
     * The Pkg is sent as given, with its name and user id, and the answer comes from the service
     * alone.
     */
    public boolean isPkgCleanUpOnTaskRemovalEnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgCleanUpOnTaskRemovalEnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgCleanUpOnTaskRemovalEnabled");
            return false;
        }
    }

    public boolean isPkgRecentTaskBlurEnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgRecentTaskBlurEnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgRecentTaskBlurEnabled");
            return false;
        }
    }

    public boolean isPkgResident(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgResident(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgResident");
            return false;
        }
    }

    public boolean isPkgSmartStandByEnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgSmartStandByEnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgSmartStandByEnabled");
            return false;
        }
    }

    /**
     * One package's answer; the global switch is read separately by isStartBlockEnabled, so a
     * caller may need both.
     */
    public boolean isPkgStartBlocking(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgStartBlocking(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgStartBlocking");
            return false;
        }
    }

    public boolean isRecentTaskBlurEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isRecentTaskBlurEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isRecentTaskBlurEnabled");
            return false;
        }
    }

    /**
     * Here pids are longs, while getProcessPss takes ints. update is passed on as given, and the
     * fallback is the immutable empty list.
     */
    public List<ProcessCpuUsageStats> queryProcessCpuUsageStats(long[] pids, boolean update) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.queryProcessCpuUsageStats(pids, update);
        } catch (RemoteException e) {
            LOGGER.e(e, "queryProcessCpuUsageStats");
            return Collections.emptyList();
        }
    }

    /**
     * Each reset is a separate service call, so clearing both the allowed and blocked records
     * takes this call and the next.
     */
    public void resetStartRecordsAllowed() {
        if (server == null) {
            return;
        }
        try {
            server.resetStartRecordsAllowed();
        } catch (RemoteException e) {
            LOGGER.e(e, "resetStartRecordsAllowed");
        }
    }

    public void resetStartRecordsBlocked() {
        if (server == null) {
            return;
        }
        try {
            server.resetStartRecordsBlocked();
        } catch (RemoteException e) {
            LOGGER.e(e, "resetStartRecordsBlocked");
        }
    }

    /**
     * The rule goes to the service unchanged. A failure is only logged, so the rule may be missing
     * without any sign to the caller.
     */
    public void addStartRule(String rule) {
        if (server == null) {
            return;
        }
        try {
            server.addStartRule(rule);
        } catch (RemoteException e) {
            LOGGER.e(e, "addStartRule");
        }
    }

    /**
     * Rules come back as a List here, but as an array from getAllStandbyRules.
     */
    public List<String> getAllStartRules() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAllStartRules();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllStartRules");
            return Collections.emptyList();
        }
    }

    /**
     * Like every boolean query here, false is also the answer without a service or after a failed
     * call.
     */
    public boolean isStartRuleEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isStartRuleEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isStartRuleEnabled");
            return false;
        }
    }

    public void setStartRuleEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setStartRuleEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setStartRuleEnabled");
        }
    }

    public boolean isStartBlockEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isStartBlockEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isStartBlockEnabled");
            return false;
        }
    }

    /**
     * A global flag; setPkgBgRestrictEnabled and isPkgBgRestricted handle the per-app state
     * through separate calls.
     */
    public boolean isBgRestrictEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isBgRestrictEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isBgRestrictEnabled");
            return false;
        }
    }

    public boolean isSmartStandByEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isSmartStandByEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isSmartStandByEnabled");
            return false;
        }
    }

    /** The start records kept by the service, newest first. */
    public List<StartRecord> getAllStartRecords() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAllStartRecords();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllStartRecords");
            return Collections.emptyList();
        }
    }

    /** The start records of one package, newest first. */
    public List<StartRecord> getStartRecordsByPackageName(String pkgName) {
        // pkgName goes to the service unchanged; the fallback is the same immutable empty list as
        // in getAllStartRecords.
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getStartRecordsByPackageName(pkgName);
        } catch (RemoteException e) {
            LOGGER.e(e, "getStartRecordsByPackageName");
            return Collections.emptyList();
        }
    }

    /**
     * A setter with the usual fallback: nothing happens without the service, and a failure is only
     * logged.
     */
    public void setAppStabilityUpKeepEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setAppStabilityUpKeepEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setAppStabilityUpKeepEnabled");
        }
    }

    public void setBgRestrictEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setBgRestrictEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setBgRestrictEnabled");
        }
    }

    /**
     * Read side of the flag set by setBgRestrictNotificationEnabled, with the same false fallback.
     */
    public boolean isBgRestrictNotificationEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isBgRestrictNotificationEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isBgRestrictNotificationEnabled");
            return false;
        }
    }

    public void setBgRestrictNotificationEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setBgRestrictNotificationEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setBgRestrictNotificationEnabled");
        }
    }

    /**
     * Four background task clean-up skip flags follow. Each is an independent query-and-setter
     * pair with the same false and do-nothing fallbacks.
     */
    public boolean isBgTaskCleanUpSkipAudioFocusedAppEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isBgTaskCleanUpSkipAudioFocusedAppEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isBgTaskCleanUpSkipAudioFocusedAppEnabled");
            return false;
        }
    }

    public void setBgTaskCleanUpSkipAudioFocusedAppEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setBgTaskCleanUpSkipAudioFocusedAppEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setBgTaskCleanUpSkipAudioFocusedAppEnabled");
        }
    }

    public boolean isBgTaskCleanUpSkipForegroundEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isBgTaskCleanUpSkipForegroundEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isBgTaskCleanUpSkipForegroundEnabled");
            return false;
        }
    }

    public void setBgTaskCleanUpSkipForegroundEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setBgTaskCleanUpSkipForegroundEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setBgTaskCleanUpSkipForegroundEnabled");
        }
    }

    public boolean isBgTaskCleanUpSkipWhenHasRecentTaskEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isBgTaskCleanUpSkipWhenHasRecentTaskEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isBgTaskCleanUpSkipWhenHasRecentTaskEnabled");
            return false;
        }
    }

    public void setBgTaskCleanUpSkipWhenHasRecentTaskEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setBgTaskCleanUpSkipWhenHasRecentTaskEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setBgTaskCleanUpSkipWhenHasRecentTaskEnabled");
        }
    }

    public boolean isBgTaskCleanUpSkipWhichHasNotificationEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isBgTaskCleanUpSkipWhichHasNotificationEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isBgTaskCleanUpSkipWhichHasNotificationEnabled");
            return false;
        }
    }

    public void setBgTaskCleanUpSkipWhichHasNotificationEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setBgTaskCleanUpSkipWhichHasNotificationEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setBgTaskCleanUpSkipWhichHasNotificationEnabled");
        }
    }

    /**
     * The main clean-up-on-removal switch; its three skip flags below are each their own service
     * call.
     */
    public void setCleanUpOnTaskRemovalEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setCleanUpOnTaskRemovalEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setCleanUpOnTaskRemovalEnabled");
        }
    }

    /**
     * The three skip flags for clean-up on task removal follow as query-and-setter pairs, each
     * independent of the others at this level.
     */
    public boolean isCleanUpOnTaskRemovalSkipAudioFocusedEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isCleanUpOnTaskRemovalSkipAudioFocusedEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isCleanUpOnTaskRemovalSkipAudioFocusedEnabled");
            return false;
        }
    }

    public void setCleanUpOnTaskRemovalSkipAudioFocusedEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setCleanUpOnTaskRemovalSkipAudioFocusedEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setCleanUpOnTaskRemovalSkipAudioFocusedEnabled");
        }
    }

    public boolean isCleanUpOnTaskRemovalSkipNotificationEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isCleanUpOnTaskRemovalSkipNotificationEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isCleanUpOnTaskRemovalSkipNotificationEnabled");
            return false;
        }
    }

    public void setCleanUpOnTaskRemovalSkipNotificationEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setCleanUpOnTaskRemovalSkipNotificationEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setCleanUpOnTaskRemovalSkipNotificationEnabled");
        }
    }

    public boolean isCleanUpOnTaskRemovalSkipVpnEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isCleanUpOnTaskRemovalSkipVpnEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isCleanUpOnTaskRemovalSkipVpnEnabled");
            return false;
        }
    }

    public void setCleanUpOnTaskRemovalSkipVpnEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setCleanUpOnTaskRemovalSkipVpnEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setCleanUpOnTaskRemovalSkipVpnEnabled");
        }
    }

    public void setNetStatTrackerEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setNetStatTrackerEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setNetStatTrackerEnabled");
        }
    }

    /**
     * Like isPkgBgRestricted, this takes an AppInfo, while the other per-package setters take a
     * Pkg.
     */
    public void setPkgBgRestrictEnabled(AppInfo appInfo, boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgBgRestrictEnabled(appInfo, enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgBgRestrictEnabled");
        }
    }

    /**
     * resident is passed as given; without the service the package's state is left untouched here.
     */
    public void setPkgResident(Pkg pkg, boolean resident) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgResident(pkg, resident);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgResident");
        }
    }

    public void setPkgCleanUpOnTaskRemovalEnabled(Pkg pkg, boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgCleanUpOnTaskRemovalEnabled(pkg, enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgCleanUpOnTaskRemovalEnabled");
        }
    }

    public void setPkgRecentTaskBlurEnabled(Pkg pkg, boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgRecentTaskBlurEnabled(pkg, enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgRecentTaskBlurEnabled");
        }
    }

    /**
     * 0 is also the fallback, so it is returned whenever the service is missing or fails, whatever
     * mode was stored.
     */
    public int getPkgRecentTaskBlurMode(Pkg pkg) {
        if (server == null) {
            return 0;
        }
        try {
            return server.getPkgRecentTaskBlurMode(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getPkgRecentTaskBlurMode");
            return 0;
        }
    }

    /**
     * mode is passed through with no range check here.
     */
    public void setPkgRecentTaskBlurMode(Pkg pkg, int mode) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgRecentTaskBlurMode(pkg, mode);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgRecentTaskBlurMode");
        }
    }

    public void setPkgSmartStandByEnabled(Pkg pkg, boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgSmartStandByEnabled(pkg, enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgSmartStandByEnabled");
        }
    }

    public void setPkgStartBlockEnabled(Pkg pkg, boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgStartBlockEnabled(pkg, enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgStartBlockEnabled");
        }
    }

    public void setRecentTaskBlurEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setRecentTaskBlurEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setRecentTaskBlurEnabled");
        }
    }

    /**
     * setting is sent as given; no value is rejected in this class.
     */
    public void setRecentTaskExcludeSettingForPackage(Pkg pkg, int setting) {
        if (server == null) {
            return;
        }
        try {
            server.setRecentTaskExcludeSettingForPackage(pkg, setting);
        } catch (RemoteException e) {
            LOGGER.e(e, "setRecentTaskExcludeSettingForPackage");
        }
    }

    /**
     * The two smart standby bypass flags follow as query-and-setter pairs with the usual false and
     * do-nothing fallbacks.
     */
    public boolean isSmartStandByByPassIfHasNotificationEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isSmartStandByByPassIfHasNotificationEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isSmartStandByByPassIfHasNotificationEnabled");
            return false;
        }
    }

    public void setSmartStandByByPassIfHasNotificationEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setSmartStandByByPassIfHasNotificationEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSmartStandByByPassIfHasNotificationEnabled");
        }
    }

    public boolean isSmartStandByByPassIfHasVisibleWindowsEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isSmartStandByByPassIfHasVisibleWindowsEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isSmartStandByByPassIfHasVisibleWindowsEnabled");
            return false;
        }
    }

    public void setSmartStandByByPassIfHasVisibleWindowsEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setSmartStandByByPassIfHasVisibleWindowsEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSmartStandByByPassIfHasVisibleWindowsEnabled");
        }
    }

    /**
     * The global smart standby switch; per-package state goes through setPkgSmartStandByEnabled, a
     * separate call.
     */
    public void setSmartStandByEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setSmartStandByEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSmartStandByEnabled");
        }
    }

    /**
     * Another smart standby flag pair, independent of the global switch at this level.
     */
    public boolean isSmartStandByInactiveEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isSmartStandByInactiveEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isSmartStandByInactiveEnabled");
            return false;
        }
    }

    public void setSmartStandByInactiveEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setSmartStandByInactiveEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSmartStandByInactiveEnabled");
        }
    }

    /**
     * As with every setter here, a missing service or failed call leaves the caller uninformed,
     * since nothing is returned or thrown.
     */
    public void setStartBlockEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setStartBlockEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setStartBlockEnabled");
        }
    }
}
