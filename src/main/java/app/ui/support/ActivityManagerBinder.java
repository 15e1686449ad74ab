package app.ui.support;

import android.content.Intent;
import android.os.IBinder;

import github.tornaco.android.thanos.core.app.IActivityManager;
import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.usage.ProcessCpuUsageStats;
import github.tornaco.android.thanos.core.os.SynchronousResultReceiver;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.Noop;

import java.util.List;

/**
 * The IActivityManager that ThanosServiceBinder.getActivityManager hands out: each call goes to
 * the activity manager service, StartGuardService (StartGuard.activityManager).
 */
public final class ActivityManagerBinder extends IActivityManager.Stub {

    public final StartGuardService service;

    public ActivityManagerBinder(StartGuardService service) {
        this.service = service;
    }

    @Override
    public final IBinder asBinder() {
        return super.asBinder();
    }

    /**
     * Starting an app's process needs the system's ActivityManagerService (the proxy the
     * PackageActionTask reaches), which this service does not hold; no client calls it.
     */
    @Override
    public final void addApp(Pkg pkg) {
        Noop.notSupported();
    }

    @Override
    public final boolean isPackageRunning(Pkg pkg) {
        return service.isPackageRunning(pkg);
    }

    @Override
    public final void forceStopPackage(Pkg pkg, String reason) {
        service.forceStopPackage(pkg, reason);
    }

    @Override
    public final int getRunningAppsCount() {
        return service.getRunningAppsCount();
    }

    @Override
    public final List<RunningAppProcessInfoCompat> getRunningAppProcess() {
        return service.getRunningAppProcess();
    }

    @Override
    public final List<android.app.ActivityManager.RunningServiceInfo> getRunningServiceInfo(int maxNum) {
        return service.getRunningServiceInfo(maxNum);
    }

    @Override
    public final long[] getProcessPss(int[] pids) {
        return service.getProcessPss(pids);
    }

    @Override
    public final List<ProcessCpuUsageStats> queryProcessCpuUsageStats(long[] pids, boolean update) {
        return service.queryProcessCpuUsageStats(pids, update);
    }

    /**
     * The service setup (ServiceSetupTask) is the activation exchange: its answer needs values the
     * code hides, so it fails here and the activation stays in force.
     */
    @Override
    public final void setupService(int code, Intent intent, SynchronousResultReceiver receiver) {
        throw new IllegalStateException("setupService: the activation values are not in this build");
    }

    @Override
    public final void addStandbyRule(String rule) {
        service.addStandbyRule(rule);
    }

    @Override
    public final void deleteStandbyRule(String rule) {
        service.deleteStandbyRule(rule);
    }

    @Override
    public final String[] getAllStandbyRules() {
        return service.getAllStandbyRules();
    }

    @Override
    public final void deleteStartRule(String rule) {
        service.deleteStartRule(rule);
    }

    @Override
    public final void resetStartRecordsAllowed() {
        service.resetStartRecordsAllowed();
    }

    @Override
    public final void resetStartRecordsBlocked() {
        service.resetStartRecordsBlocked();
    }

    @Override
    public final void addStartRule(String rule) {
        service.addStartRule(rule);
    }

    @Override
    public final List<String> getAllStartRules() {
        return service.getAllStartRules();
    }

    @Override
    public final boolean isStartRuleEnabled() {
        return service.isStartRuleEnabled();
    }

    @Override
    public final void setStartRuleEnabled(boolean enable) {
        service.setStartRuleEnabled(enable);
    }

    @Override
    public final boolean isStartBlockEnabled() {
        return service.isStartBlockEnabled();
    }

    @Override
    public final boolean isBgRestrictEnabled() {
        return service.isBgRestrictEnabled();
    }

    @Override
    public final boolean isSmartStandByEnabled() {
        return service.isSmartStandByEnabled();
    }

    @Override
    public final List<StartRecord> getAllStartRecords() {
        return service.getAllStartRecords();
    }

    @Override
    public final List<StartRecord> getStartRecordsByPackageName(String pkgName) {
        return service.getStartRecordsByPackageName(pkgName);
    }

    @Override
    public final int getRecentTaskExcludeSettingForPackage(Pkg pkg) {
        return service.getRecentTaskExcludeSettingForPackage(pkg);
    }

    @Override
    public final void setRecentTaskExcludeSettingForPackage(Pkg pkg, int setting) {
        service.setRecentTaskExcludeSettingForPackage(pkg, setting);
    }

    @Override
    public final int getPkgRecentTaskBlurMode(Pkg pkg) {
        return service.getPkgRecentTaskBlurMode(pkg);
    }

    @Override
    public final void setPkgRecentTaskBlurMode(Pkg pkg, int mode) {
        service.setPkgRecentTaskBlurMode(pkg, mode);
    }

    @Override
    public final boolean isPkgBgRestricted(AppInfo appInfo) {
        return service.isPkgBgRestricted(Pkg.fromAppInfo(appInfo));
    }

    @Override
    public final void setPkgBgRestrictEnabled(AppInfo appInfo, boolean enable) {
        service.setPkgBgRestrictEnabled(Pkg.fromAppInfo(appInfo), enable);
    }

    @Override
    public final boolean isPkgRecentTaskBlurEnabled(Pkg pkg) {
        return service.isPkgRecentTaskBlurEnabled(pkg);
    }

    @Override
    public final void setPkgRecentTaskBlurEnabled(Pkg pkg, boolean enable) {
        service.setPkgRecentTaskBlurEnabled(pkg, enable);
    }

    @Override
    public final boolean isPkgSmartStandByEnabled(Pkg pkg) {
        return service.isPkgSmartStandByEnabled(pkg);
    }

    @Override
    public final void setPkgSmartStandByEnabled(Pkg pkg, boolean enable) {
        service.setPkgSmartStandByEnabled(pkg, enable);
    }

    @Override
    public final boolean isPkgStartBlocking(Pkg pkg) {
        return service.isPkgStartBlocking(pkg);
    }

    @Override
    public final void setPkgStartBlockEnabled(Pkg pkg, boolean enable) {
        service.setPkgStartBlockEnabled(pkg, enable);
    }

    @Override
    public final boolean isPkgCleanUpOnTaskRemovalEnabled(Pkg pkg) {
        return service.isPkgCleanUpOnTaskRemovalEnabled(pkg);
    }

    @Override
    public final void setPkgCleanUpOnTaskRemovalEnabled(Pkg pkg, boolean enable) {
        service.setPkgCleanUpOnTaskRemovalEnabled(pkg, enable);
    }

    @Override
    public final boolean isPkgResident(Pkg pkg) {
        return service.isPkgResident(pkg);
    }

    @Override
    public final void setPkgResident(Pkg pkg, boolean resident) {
        service.setPkgResident(pkg, resident);
    }

    @Override
    public final boolean isCleanUpOnTaskRemovalEnabled() {
        return service.isCleanUpOnTaskRemovalEnabled();
    }

    @Override
    public final void setCleanUpOnTaskRemovalEnabled(boolean enable) {
        service.setCleanUpOnTaskRemovalEnabled(enable);
    }

    @Override
    public final boolean isRecentTaskBlurEnabled() {
        return service.isRecentTaskBlurEnabled();
    }

    @Override
    public final void setRecentTaskBlurEnabled(boolean enable) {
        service.setRecentTaskBlurEnabled(enable);
    }

    @Override
    public final void setAppStabilityUpKeepEnabled(boolean enable) {
        service.setAppStabilityUpKeepEnabled(enable);
    }

    @Override
    public final void setBgRestrictEnabled(boolean enable) {
        service.setBgRestrictEnabled(enable);
    }

    @Override
    public final boolean isBgRestrictNotificationEnabled() {
        return service.isBgRestrictNotificationEnabled();
    }

    @Override
    public final void setBgRestrictNotificationEnabled(boolean enable) {
        service.setBgRestrictNotificationEnabled(enable);
    }

    @Override
    public final boolean isBgTaskCleanUpSkipAudioFocusedAppEnabled() {
        return service.isBgTaskCleanUpSkipAudioFocusedAppEnabled();
    }

    @Override
    public final void setBgTaskCleanUpSkipAudioFocusedAppEnabled(boolean enable) {
        service.setBgTaskCleanUpSkipAudioFocusedAppEnabled(enable);
    }

    @Override
    public final boolean isBgTaskCleanUpSkipForegroundEnabled() {
        return service.isBgTaskCleanUpSkipForegroundEnabled();
    }

    @Override
    public final void setBgTaskCleanUpSkipForegroundEnabled(boolean enable) {
        service.setBgTaskCleanUpSkipForegroundEnabled(enable);
    }

    @Override
    public final boolean isBgTaskCleanUpSkipWhenHasRecentTaskEnabled() {
        return service.isBgTaskCleanUpSkipWhenHasRecentTaskEnabled();
    }

    @Override
    public final void setBgTaskCleanUpSkipWhenHasRecentTaskEnabled(boolean enable) {
        service.setBgTaskCleanUpSkipWhenHasRecentTaskEnabled(enable);
    }

    @Override
    public final boolean isBgTaskCleanUpSkipWhichHasNotificationEnabled() {
        return service.isBgTaskCleanUpSkipWhichHasNotificationEnabled();
    }

    @Override
    public final void setBgTaskCleanUpSkipWhichHasNotificationEnabled(boolean enable) {
        service.setBgTaskCleanUpSkipWhichHasNotificationEnabled(enable);
    }

    @Override
    public final boolean isCleanUpOnTaskRemovalSkipAudioFocusedEnabled() {
        return service.isCleanUpOnTaskRemovalSkipAudioFocusedEnabled();
    }

    @Override
    public final void setCleanUpOnTaskRemovalSkipAudioFocusedEnabled(boolean enable) {
        service.setCleanUpOnTaskRemovalSkipAudioFocusedEnabled(enable);
    }

    @Override
    public final boolean isCleanUpOnTaskRemovalSkipNotificationEnabled() {
        return service.isCleanUpOnTaskRemovalSkipNotificationEnabled();
    }

    @Override
    public final void setCleanUpOnTaskRemovalSkipNotificationEnabled(boolean enable) {
        service.setCleanUpOnTaskRemovalSkipNotificationEnabled(enable);
    }

    @Override
    public final boolean isCleanUpOnTaskRemovalSkipVpnEnabled() {
        return service.isCleanUpOnTaskRemovalSkipVpnEnabled();
    }

    @Override
    public final void setCleanUpOnTaskRemovalSkipVpnEnabled(boolean enable) {
        service.setCleanUpOnTaskRemovalSkipVpnEnabled(enable);
    }

    @Override
    public final boolean isNetStatTrackerEnabled() {
        return service.isNetStatTrackerEnabled();
    }

    @Override
    public final void setNetStatTrackerEnabled(boolean enable) {
        service.setNetStatTrackerEnabled(enable);
    }

    @Override
    public final boolean isSmartStandByByPassIfHasNotificationEnabled() {
        return service.isSmartStandByByPassIfHasNotificationEnabled();
    }

    @Override
    public final void setSmartStandByByPassIfHasNotificationEnabled(boolean enable) {
        service.setSmartStandByByPassIfHasNotificationEnabled(enable);
    }

    @Override
    public final boolean isSmartStandByByPassIfHasVisibleWindowsEnabled() {
        return service.isSmartStandByByPassIfHasVisibleWindowsEnabled();
    }

    @Override
    public final void setSmartStandByByPassIfHasVisibleWindowsEnabled(boolean enable) {
        service.setSmartStandByByPassIfHasVisibleWindowsEnabled(enable);
    }

    @Override
    public final void setSmartStandByEnabled(boolean enable) {
        service.setSmartStandByEnabled(enable);
    }

    @Override
    public final boolean isSmartStandByInactiveEnabled() {
        return service.isSmartStandByInactiveEnabled();
    }

    @Override
    public final void setSmartStandByInactiveEnabled(boolean enable) {
        service.setSmartStandByInactiveEnabled(enable);
    }

    @Override
    public final void setStartBlockEnabled(boolean enable) {
        service.setStartBlockEnabled(enable);
    }
}
