/*
 * Answers the activity manager's queries and actions for the rest of the server. These cover
 * running processes and packages, PSS and CPU samples, and force stops. They also cover the on/off
 * state of each start, background, standby, task and recent-task feature. Global switches are
 * FeatureKeys booleans read and written through getFlag and putFlag. A per-package switch is
 * whether the package name is in its user's list, checked through isPkgListed and setPkgListed.
 * onStart must run before any list, map or rule store, handler or startRecorder is used, because
 * it creates or wires each of them.
 */
package app.ui.support;

import android.app.ActivityManager;
import android.app.ActivityTaskManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Debug;
import android.os.Handler;
import android.os.UserHandle;
import androidx.core.content.ContextCompat;

import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.usage.ProcessCpuUsageStats;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.PkgUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The activity manager service (AM): processes and starts of apps, and the settings of start
 * blocking, background restriction, smart standby, task clean-up and recent tasks. Reached as
 * StartGuard.activityManager; ActivityManagerBinder hands it to the app's ActivityManager. The
 * global switches are FeatureKeys flags in StartGuard.featureSettings; the per-package switches
 * are package lists of each user, kept in XML files in that user's data dir.
 */
public final class StartGuardService extends PlaybackState {
    /** FeatureKeys.startBlockerEnabled: whether starts of block-listed packages are checked. */
    public boolean startBlockEnabled;
    /**
     * The start block list of each user: the packages whose starts StartCheckJob checks, kept in
     * an XML file in that user's data dir.
     */
    public final UserRepoRegistry blockListRepo = new UserRepoRegistry() {
        @Override
        public StringSetRepo createRepo(int userId) {
            // The only per-user store spelled out here instead of through userRepo; it builds the
            // same kind of store for the block list file.
            return RepoFactory.get().getOrCreateStringSetRepo(
                    new File(DataDirs.getBaseDir(userId), "start_block_list.xml").getPath());
        }
    };

    /** The packages of each user kept out of the background (background restriction). */
    public final UserRepoRegistry bgRestrictRepo = userRepo("bg_restrict_list.xml");
    /** The packages of each user whose recent-task snapshots are blurred. */
    public final UserRepoRegistry recentTaskBlurRepo = userRepo("recent_task_blur_list.xml");
    /** The packages of each user that smart standby handles. */
    public final UserRepoRegistry smartStandByRepo = userRepo("smart_standby_list.xml");
    /** The packages of each user that are stopped when their task is removed. */
    public final UserRepoRegistry cleanUpOnTaskRemovalRepo = userRepo("clean_up_on_task_removal_list.xml");
    /** The packages of each user marked resident (kept alive). */
    public final UserRepoRegistry residentRepo = userRepo("resident_list.xml");

    // The stores below are XML files in the system user's data dir, created by onStart.
    /** Per package (pkgKey), its recent-task exclude setting as a number. */
    public StringMapRepo recentTaskExcludeSettings;
    /** Per package (pkgKey), its recent-task blur mode as a number. */
    public StringMapRepo recentTaskBlurModes;
    /** The standby rules as the user wrote them. */
    public StringSetRepo standbyRules;
    /** The start rules as the user wrote them. */
    public StringSetRepo startRules;
    /** Writes and resets the start records (start database). */
    public StartRecordReporter startRecorder;

    /** The services' thread (Schedulers.getHandler): the background clean-up runs on it. */
    public Handler handler;
    /** Cleans up every running background-restricted app (ClearTasksReceiver, the rules' task handle). */
    public final Runnable cleanupTask = this::cleanUpBgTasks;

    /** The last CPU time sample of each pid (process jiffies, total jiffies), for queryProcessCpuUsageStats. */
    private final Map<Long, long[]> cpuSamples = new HashMap<>();

    /**
     * Only hands the holder on. Nothing is read until onStart, since sibling services built after
     * this one do not exist yet.
     */
    public StartGuardService(StartGuard server) {
        super(server);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is read into startBlockEnabled once. After that only setStartBlockEnabled
        // changes the field, so the stored flag changed by any other path is seen at the next
        // start.
        this.startBlockEnabled = this.server.featureSettings.preferences.getBoolean(
                FeatureKeys.startBlockerEnabled.getKey(), (Boolean) FeatureKeys.startBlockerEnabled.getDefaultValue());
        // All six per-user list stores are given userManager before any package is looked up in
        // them.
        this.blockListRepo.watchUsers(this.server.userManager);
        for (UserRepoRegistry registry : new UserRepoRegistry[]{this.bgRestrictRepo, this.recentTaskBlurRepo,
                this.smartStandByRepo, this.cleanUpOnTaskRemovalRepo, this.residentRepo}) {
            registry.watchUsers(this.server.userManager);
        }
        // handler stays null until this line, so onFrontPkgChanged needs onStart to have run
        // first.
        this.handler = Schedulers.getHandler();
        // RECEIVER_EXPORTED lets a broadcast sent from another process reach this receiver.
        ContextCompat.registerReceiver(requireContext(), new ClearTasksReceiver(this), new IntentFilter("thanox.a.running_process.clear"), ContextCompat.RECEIVER_EXPORTED);
        // Registered on the in-server ReceiverRegistry rather than the platform, so it gets the
        // events published there, such as the front-app changes that onFrontPkgChanged handles.
        ReceiverRegistry.getInstance().register(new IntentFilter(ProfileEventSubscriber.ACTION), new ThanosEventSubscriber(this));
        // The map and rule stores are single files under the system user's dir, shared by all
        // users. pkgKey puts the user id into each map key instead.
        this.recentTaskExcludeSettings = RepoFactory.get().getOrCreateStringMapRepo(
                new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "recent_task_exclude_settings.xml").getPath());
        this.recentTaskBlurModes = RepoFactory.get().getOrCreateStringMapRepo(
                new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "recent_task_blur_modes.xml").getPath());
        this.standbyRules = RepoFactory.get().getOrCreateStringSetRepo(
                new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "standby_rules.xml").getPath());
        this.startRules = RepoFactory.get().getOrCreateStringSetRepo(
                new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "start_rules.xml").getPath());
        // onSystemReady relies on this recorder already existing when it switches recording on.
        this.startRecorder = new StartRecordReporter(requireContext());
        // onTaskRemoving publishes on TaskRemovedSubscriber.ACTION, and this subscriber, built
        // with applicationProvider, receives those events.
        ReceiverRegistry.getInstance().register(new IntentFilter(TaskRemovedSubscriber.ACTION), new TaskRemovedSubscriber(this.server.applicationProvider));
    }

    /** A package list per user in the file fileName of that user's data dir. */
    private static UserRepoRegistry userRepo(String fileName) {
        // Each call makes a new registry that keeps fileName, so every list has its own file in
        // each user's dir: bg_restrict_list.xml in user 10's dir serves user 10.
        return new UserRepoRegistry() {
            @Override
            public StringSetRepo createRepo(int userId) {
                return RepoFactory.get().getOrCreateStringSetRepo(
                        new File(DataDirs.getBaseDir(userId), fileName).getPath());
            }
        };
    }

    /** Adds the package to (enable) or removes it from (not enable) its user's list in registry. */
    private static void setPkgListed(UserRepoRegistry registry, Pkg pkg, boolean enable) {
        // The list holds package names only and the user picks the repo, so the same name in users
        // 0 and 10 is two separate entries.
        if (enable) {
            registry.getRepo(pkg.getUserId()).add(pkg.getPkgName());
        } else {
            registry.getRepo(pkg.getUserId()).remove(pkg.getPkgName());
        }
    }

    private static boolean isPkgListed(UserRepoRegistry registry, Pkg pkg) {
        return registry.getRepo(pkg.getUserId()).has(pkg.getPkgName());
    }

    /** "userId/pkgName", the map stores' key of a package. */
    private static String pkgKey(Pkg pkg) {
        // For user 10 and package a.b the key is 10/a.b.
        return pkg.getUserId() + "/" + pkg.getPkgName();
    }

    /**
     * A flag that was never written reads as the FeatureKeys default, so a fresh install starts
     * from those defaults.
     */
    private boolean getFlag(ThanosFeature feature) {
        return this.server.featureSettings.preferences.getBoolean(feature.getKey(), (Boolean) feature.getDefaultValue());
    }

    private void putFlag(ThanosFeature feature, boolean value) {
        this.server.featureSettings.putBoolean(feature.getKey(), value);
    }

    // ---- Running apps ----

    public final boolean isPackageRunning(Pkg pkg) {
        // Builds the whole running set on every call just to test one package.
        return getRunningAppPackages().contains(pkg);
    }

    /** The number of packages (per user) with a running process. */
    public final int getRunningAppsCount() {
        // Counts packages per user, not processes. One package with two processes counts once, a
        // process hosting two packages counts twice, and the same package in two users counts
        // twice.
        return getRunningAppPackages().size();
    }

    /** The app processes running now, as the system lists them, read with the caller's identity cleared. */
    public final List<RunningAppProcessInfoCompat> getRunningAppProcess() {
        List<RunningAppProcessInfoCompat> result = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = runClearCallingIdentify(() ->
                requireContext().getSystemService(ActivityManager.class).getRunningAppProcesses());
        // A null list from the system gives an empty result, never null.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                result.add(new RunningAppProcessInfoCompat(process));
            }
        }
        return result;
    }

    /** The services running now (at most maxNum), read with the caller's identity cleared. */
    @SuppressWarnings("deprecation")
    public final List<ActivityManager.RunningServiceInfo> getRunningServiceInfo(int maxNum) {
        List<ActivityManager.RunningServiceInfo> services = runClearCallingIdentify(() ->
                requireContext().getSystemService(ActivityManager.class).getRunningServices(maxNum));
        // A null answer likewise becomes an empty list; otherwise the system's list is returned as
        // it came.
        return services == null ? new ArrayList<>() : services;
    }

    /** The total PSS (in KB) of each pid, in the order of pids; 0 for a pid the system has no memory info of. */
    public final long[] getProcessPss(int[] pids) {
        // A null or empty pids array returns an empty array without any system call.
        long[] result = new long[pids == null ? 0 : pids.length];
        if (result.length == 0) {
            return result;
        }
        Debug.MemoryInfo[] infos = runClearCallingIdentify(() ->
                requireContext().getSystemService(ActivityManager.class).getProcessMemoryInfo(pids));
        // Copies pairwise and stops at the shorter of pids and infos, so a slot with no info keeps
        // 0. For pids {12, 34} and infos whose totals are {5000, null}, the result is {5000, 0}.
        for (int i = 0; infos != null && i < result.length && i < infos.length; i++) {
            result[i] = infos[i] == null ? 0 : infos[i].getTotalPss();
        }
        return result;
    }

    /** Stops every process of the package for its user, with the caller's identity cleared. */
    public final void forceStopPackage(Pkg pkg, String reason) {
        AppLogger.logWarn("forceStopPackage: " + pkg + ", reason: " + reason);
        runClearCallingIdentify(() -> {
            // forceStopPackageAsUser stops the package in that one user only.
            requireContext().getSystemService(ActivityManager.class).forceStopPackageAsUser(pkg.getPkgName(), pkg.getUserId());
            return null;
        });
    }

    /**
     * The CPU usage of each pid as the share of all CPU time (/proc/stat) that the process used
     * (/proc/PID/stat utime + stime) since the sample kept for it; 0 for a pid with no sample yet.
     * With update, the new sample replaces the kept one. Pids whose stat can't be read are left out.
     */
    public final List<ProcessCpuUsageStats> queryProcessCpuUsageStats(long[] pids, boolean update) {
        List<ProcessCpuUsageStats> result = new ArrayList<>();
        // A null pids array gives an empty list.
        if (pids == null) {
            return result;
        }
        // The total CPU time is read once, outside the lock, and used for every pid of this call.
        long total = readTotalCpuTime();
        // The lock keeps reading a pid's sample and replacing it together when calls overlap.
        synchronized (this.cpuSamples) {
            for (long pid : pids) {
                long process = readProcessCpuTime(pid);
                // When a pid's stat can't be read, as after the process exits, or /proc/stat can't
                // be read, that pid is left out entirely.
                if (process < 0 || total < 0) {
                    continue;
                }
                long[] last = this.cpuSamples.get(pid);
                float usage = 0f;
                // The total must have grown since the sample, so the divisor is never zero, and a
                // negative process delta clamps to 0. With sample {100, 1000} and a new process
                // time of 150 against a total of 1500, usage is 50 / 500 = 0.1.
                if (last != null && total > last[1]) {
                    usage = Math.max(0f, (float) (process - last[0]) / (float) (total - last[1]));
                }
                // The first sight of a pid always stores a sample, with usage 0. Later calls
                // replace it only with update, so callers passing false measure against the same
                // baseline each time.
                if (update || last == null) {
                    this.cpuSamples.put(pid, new long[]{process, total});
                }
                result.add(new ProcessCpuUsageStats(pid, usage));
            }
        }
        return result;
    }

    /** The sum of the time columns of the "cpu" line of /proc/stat, or -1 when unreadable. */
    private static long readTotalCpuTime() {
        try {
            // Only the first line, the aggregate cpu line, is read, so the per-core lines are not
            // counted twice.
            String line = Files.readAllLines(new File("/proc/stat").toPath(), StandardCharsets.UTF_8).get(0);
            String[] fields = line.trim().split("\\s+");
            long sum = 0;
            // Field 0 is the cpu label and every later column is summed: cpu 10 0 20 70 gives 100.
            for (int i = 1; i < fields.length; i++) {
                sum += Long.parseLong(fields[i]);
            }
            return sum;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    /** utime + stime of /proc/PID/stat (fields 14 and 15), or -1 when unreadable. */
    private static long readProcessCpuTime(long pid) {
        try {
            String stat = new String(Files.readAllBytes(new File("/proc/" + pid + "/stat").toPath()), StandardCharsets.UTF_8);
            // The command name (field 2) is in parentheses and may hold spaces: count from after it.
            String[] fields = stat.substring(stat.lastIndexOf(')') + 2).trim().split("\\s+");
            // After the closing parenthesis and one space the fields start at field 3. Index 11 is
            // therefore field 14 (utime) and index 12 is field 15 (stime).
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    // ---- Start blocking and start records ----

    public final boolean isPkgStartBlocking(Pkg pkg) {
        return isPkgListed(this.blockListRepo, pkg);
    }

    /** Puts the package on (or takes it off) the block list StartCheckJob checks. */
    public final void setPkgStartBlockEnabled(Pkg pkg, boolean enable) {
        setPkgListed(this.blockListRepo, pkg, enable);
    }

    public final void setStartBlockEnabled(boolean enable) {
        // The flag is written before the field, so a restart reads the same value the field now
        // holds.
        putFlag(FeatureKeys.startBlockerEnabled, enable);
        this.startBlockEnabled = enable;
    }

    public final void deleteStartRule(String rule) {
        // A rule is removed only when its text matches the stored text exactly.
        this.startRules.remove(rule);
    }

    public final void resetStartRecordsAllowed() {
        this.startRecorder.getDatabase().startDao().resetAllowed();
    }

    public final void resetStartRecordsBlocked() {
        this.startRecorder.getDatabase().startDao().resetBlocked();
    }

    /** The rules stay as the user wrote them (StartRule keeps the raw text). */
    public final void addStartRule(String rule) {
        this.startRules.add(rule);
    }

    public final List<String> getAllStartRules() {
        // Returns a new list, so the caller can change it without touching the store.
        return new ArrayList<>(this.startRules.getAll());
    }

    public final boolean isStartRuleEnabled() {
        return getFlag(FeatureKeys.startRuleEnabled);
    }

    public final void setStartRuleEnabled(boolean enable) {
        putFlag(FeatureKeys.startRuleEnabled, enable);
    }

    public final boolean isStartBlockEnabled() {
        // Reads the field kept by onStart and setStartBlockEnabled, not the stored flag.
        return this.startBlockEnabled;
    }

    /** The records of the start database, newest first (at most the 1000 it keeps). */
    public final List<StartRecord> getAllStartRecords() {
        return StartRecordReporter.toStartRecordList(this.startRecorder.getDatabase().startDao().loadAll(1000));
    }

    public final List<StartRecord> getStartRecordsByPackageName(String pkgName) {
        // Applies the same 1000-record limit to a single package.
        return StartRecordReporter.toStartRecordList(this.startRecorder.getDatabase().startDao().loadByPackageName(pkgName, 1000));
    }

    /** Starts are recorded from system ready on, so the boot's own starts are not. */
    @Override
    public void onSystemReady() {
        // Relies on onStart having created startRecorder.
        super.onSystemReady();
        this.startRecorder.enabled = true;
    }

    // ---- Background restriction and background task clean-up ----

    public final boolean isPkgBgRestricted(Pkg pkg) {
        return isPkgListed(this.bgRestrictRepo, pkg);
    }

    public final void setPkgBgRestrictEnabled(Pkg pkg, boolean enable) {
        setPkgListed(this.bgRestrictRepo, pkg, enable);
    }

    public final boolean isBgRestrictEnabled() {
        return getFlag(FeatureKeys.bgRestrictEnabled);
    }

    public final void setBgRestrictEnabled(boolean enable) {
        putFlag(FeatureKeys.bgRestrictEnabled, enable);
    }

    public final boolean isBgRestrictNotificationEnabled() {
        return getFlag(FeatureKeys.showBgRestrictAppsNotificationEnabled);
    }

    public final void setBgRestrictNotificationEnabled(boolean enable) {
        putFlag(FeatureKeys.showBgRestrictAppsNotificationEnabled, enable);
    }

    public final boolean isBgTaskCleanUpSkipAudioFocusedAppEnabled() {
        return getFlag(FeatureKeys.bgTaskCleanUpSkipAudioFocused);
    }

    public final void setBgTaskCleanUpSkipAudioFocusedAppEnabled(boolean enable) {
        putFlag(FeatureKeys.bgTaskCleanUpSkipAudioFocused, enable);
    }

    public final boolean isBgTaskCleanUpSkipForegroundEnabled() {
        return getFlag(FeatureKeys.bgTaskCleanUpSkipForeground);
    }

    public final void setBgTaskCleanUpSkipForegroundEnabled(boolean enable) {
        putFlag(FeatureKeys.bgTaskCleanUpSkipForeground, enable);
    }

    public final boolean isBgTaskCleanUpSkipWhenHasRecentTaskEnabled() {
        return getFlag(FeatureKeys.bgTaskCleanUpSkipWhenHasRecentTask);
    }

    public final void setBgTaskCleanUpSkipWhenHasRecentTaskEnabled(boolean enable) {
        putFlag(FeatureKeys.bgTaskCleanUpSkipWhenHasRecentTask, enable);
    }

    public final boolean isBgTaskCleanUpSkipWhichHasNotificationEnabled() {
        return getFlag(FeatureKeys.bgTaskCleanUpSkipNotification);
    }

    public final void setBgTaskCleanUpSkipWhichHasNotificationEnabled(boolean enable) {
        putFlag(FeatureKeys.bgTaskCleanUpSkipNotification, enable);
    }

    public final void setAppStabilityUpKeepEnabled(boolean enable) {
        putFlag(FeatureKeys.appStabilityUpkeepEnabled, enable);
    }

    /**
     * An app left the front (ThanosEventSubscriber, on the services' thread): a background-restricted
     * app is cleaned up after the delay, a smart-standby app goes to standby.
     */
    public final void onFrontPkgChanged(Pkg from) {
        // The global switch and the package's list entry must both be on. The two checks are
        // independent, so an app in both lists is scheduled for clean-up and also stood by.
        if (isBgRestrictEnabled() && isPkgBgRestricted(from)) {
            // The delay is the stored bgTaskCleanUpDelayMills, or its FeatureKeys default when
            // unset. cleanUpBgTask checks the front app again when it runs, so an app that came
            // back to the front within the delay is kept.
            this.handler.postDelayed(() -> cleanUpBgTask(from), this.server.featureSettings.preferences.getLong(
                    FeatureKeys.bgTaskCleanUpDelayMills.getKey(), (Long) FeatureKeys.bgTaskCleanUpDelayMills.getDefaultValue()));
        }
        if (isSmartStandByEnabled() && isPkgSmartStandByEnabled(from)) {
            standBy(from);
        }
    }

    /** Stops each running background-restricted app (cleanupTask). */
    private void cleanUpBgTasks() {
        // Walks a fresh running set each time and stops only packages in their user's
        // background-restrict list.
        for (Pkg pkg : getRunningAppPackages()) {
            if (isPkgBgRestricted(pkg)) {
                cleanUpBgTask(pkg);
            }
        }
    }

    /**
     * Stops the background-restricted app unless it is in front, or a skip switch that is on matches
     * it: it plays audio, shows a notification, has a recent task, or runs in the foreground.
     */
    private void cleanUpBgTask(Pkg pkg) {
        // The checks run in order and stop at the first match. Each skip switch is read on every
        // call, so a change applies to clean-ups already waiting on the handler.
        if (pkg.equals(this.server.appLockProvider.getCurrentFrontPkg())
                || (getFlag(FeatureKeys.bgTaskCleanUpSkipAudioFocused) && this.server.audioService.hasAudioFocus(pkg))
                || (getFlag(FeatureKeys.bgTaskCleanUpSkipNotification) && this.server.notificationService.hasShowingNotificationRecordsForPackage(pkg))
                || (getFlag(FeatureKeys.bgTaskCleanUpSkipWhenHasRecentTask)
                        && !RecentTaskUtils.getRecentTaskIds(requireContext(), pkg.getPkgName(), pkg.getUserId(), false).isEmpty())
                || (getFlag(FeatureKeys.bgTaskCleanUpSkipForeground) && hasProcessOfImportance(pkg, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE))) {
            AppLogger.logWarn("cleanUpBgTask, skipped: " + pkg);
            return;
        }
        forceStopPackage(pkg, "cleanUpBgTask");
    }

    /** Whether a running process of the package is at least as important as importance (a lower number). */
    private boolean hasProcessOfImportance(Pkg pkg, int importance) {
        // Queries all running processes on each call. A process counts when it hosts the package,
        // runs in the package's user, and has an importance number no higher than the given one.
        // With IMPORTANCE_VISIBLE (200), a foreground process (100) matches and a cached one does
        // not.
        for (RunningAppProcessInfoCompat process : getRunningAppProcess()) {
            if (process.pkgList != null && Arrays.asList(process.pkgList).contains(pkg.getPkgName())
                    && UserHandle.getUserId(process.uid) == pkg.getUserId() && process.importance <= importance) {
                return true;
            }
        }
        return false;
    }

    /** Removes the recent task (the rules' task handle). */
    public final void removeTask(int taskId) {
        // Returns nothing, so the caller is not told whether the task still existed.
        runClearCallingIdentify(() -> ActivityTaskManager.getInstance().removeTask(taskId));
    }

    // ---- Clean-up on task removal ----

    public final boolean isPkgCleanUpOnTaskRemovalEnabled(Pkg pkg) {
        return isPkgListed(this.cleanUpOnTaskRemovalRepo, pkg);
    }

    public final void setPkgCleanUpOnTaskRemovalEnabled(Pkg pkg, boolean enable) {
        setPkgListed(this.cleanUpOnTaskRemovalRepo, pkg, enable);
    }

    /**
     * A task of the package was removed: with clean-up on task removal on and the package in its
     * user's list, the package is stopped, unless a skip switch that is on matches it (it shows a
     * notification, plays audio, or runs the VPN).
     */
    public final void cleanUpOnTaskRemoved(Pkg pkg) {
        // The global switch and the package's list entry must both be on; otherwise nothing is
        // checked or stopped.
        if (!isCleanUpOnTaskRemovalEnabled() || !isPkgCleanUpOnTaskRemovalEnabled(pkg)) {
            return;
        }
        // Only these three skip switches apply here. The front-app and importance checks belong to
        // cleanUpBgTask alone.
        if ((isCleanUpOnTaskRemovalSkipNotificationEnabled() && this.server.notificationService.hasShowingNotificationRecordsForPackage(pkg))
                || (isCleanUpOnTaskRemovalSkipAudioFocusedEnabled() && this.server.audioService.hasAudioFocus(pkg))
                || (isCleanUpOnTaskRemovalSkipVpnEnabled() && isVpnOwner(pkg))) {
            AppLogger.logWarn("cleanUpOnTaskRemoved, skipped: " + pkg);
            return;
        }
        forceStopPackage(pkg, "cleanUpOnTaskRemoved");
    }

    /** Whether a VPN network of the system belongs to the package's uid. */
    private boolean isVpnOwner(Pkg pkg) {
        ConnectivityManager connectivity = requireContext().getSystemService(ConnectivityManager.class);
        // The package's uid from applicationProvider is compared with the owner uid of each VPN
        // network.
        int uid = this.server.applicationProvider.getUidForPkgName(pkg);
        // Every network the system knows is checked, and one whose capabilities come back null is
        // passed over.
        for (Network network : connectivity.getAllNetworks()) {
            NetworkCapabilities caps = connectivity.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && caps.getOwnerUid() == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * A task of the user leaves the recent tasks (the recent-task hook): the task-removed event of
     * the package its intent names goes on the server event bus.
     */
    public final void onTaskRemoving(Intent intent, int userId) {
        // Only the package name, taken from the intent, and the user go into the event. The
        // subscriber registered in onStart for this action does the handling.
        ReceiverRegistry.getInstance().publish(requireContext(), new Intent(TaskRemovedSubscriber.ACTION)
                .putExtra("thanox.a.task.removed.pkg", PkgUtils.packageNameOf(intent))
                .putExtra("thanox.a.task.removed.pkg.user.id", userId));
    }

    public final boolean isCleanUpOnTaskRemovalEnabled() {
        return getFlag(FeatureKeys.cleanUpOnTaskRemoved);
    }

    public final void setCleanUpOnTaskRemovalEnabled(boolean enable) {
        putFlag(FeatureKeys.cleanUpOnTaskRemoved, enable);
    }

    public final boolean isCleanUpOnTaskRemovalSkipAudioFocusedEnabled() {
        return getFlag(FeatureKeys.cleanUpOnTaskRemovedSkipAudioFocused);
    }

    public final void setCleanUpOnTaskRemovalSkipAudioFocusedEnabled(boolean enable) {
        putFlag(FeatureKeys.cleanUpOnTaskRemovedSkipAudioFocused, enable);
    }

    public final boolean isCleanUpOnTaskRemovalSkipNotificationEnabled() {
        return getFlag(FeatureKeys.cleanUpOnTaskRemovedSkipNotification);
    }

    public final void setCleanUpOnTaskRemovalSkipNotificationEnabled(boolean enable) {
        putFlag(FeatureKeys.cleanUpOnTaskRemovedSkipNotification, enable);
    }

    public final boolean isCleanUpOnTaskRemovalSkipVpnEnabled() {
        return getFlag(FeatureKeys.cleanUpOnTaskRemovedSkipVpn);
    }

    public final void setCleanUpOnTaskRemovalSkipVpnEnabled(boolean enable) {
        putFlag(FeatureKeys.cleanUpOnTaskRemovedSkipVpn, enable);
    }

    // ---- Recent tasks ----

    public final boolean isPkgRecentTaskBlurEnabled(Pkg pkg) {
        return isPkgListed(this.recentTaskBlurRepo, pkg);
    }

    public final void setPkgRecentTaskBlurEnabled(Pkg pkg, boolean enable) {
        setPkgListed(this.recentTaskBlurRepo, pkg, enable);
    }

    public final boolean isRecentTaskBlurEnabled() {
        return getFlag(FeatureKeys.recentTaskBlurEnabled);
    }

    public final void setRecentTaskBlurEnabled(boolean enable) {
        putFlag(FeatureKeys.recentTaskBlurEnabled, enable);
    }

    /** The package's stored blur mode; 0 when none was set or it is unreadable. */
    public final int getPkgRecentTaskBlurMode(Pkg pkg) {
        // The pkgKey key keeps the same package apart across users.
        String value = this.recentTaskBlurModes.get(pkgKey(pkg));
        try {
            // A value that is not a number is logged and read as 0, the same as unset: 2 gives 2,
            // x gives 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            AppLogger.logError("Bad recent task blur mode of " + pkg + ": " + value, e);
            return 0;
        }
    }

    /** Stores the package's blur mode (the settings screen sets 2 or 1 for the system "android" package). */
    public final void setPkgRecentTaskBlurMode(Pkg pkg, int mode) {
        // Stored as text, which getPkgRecentTaskBlurMode parses back into a number.
        this.recentTaskBlurModes.put(pkgKey(pkg), String.valueOf(mode));
    }

    /** The package's stored exclude setting; 0 (the default) when none was set or it is unreadable. */
    public final int getRecentTaskExcludeSettingForPackage(Pkg pkg) {
        String value = this.recentTaskExcludeSettings.get(pkgKey(pkg));
        try {
            // Follows the same parse rules as the blur mode: unset or non-numeric reads as 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            AppLogger.logError("Bad recent task exclude setting of " + pkg + ": " + value, e);
            return 0;
        }
    }

    public final void setRecentTaskExcludeSettingForPackage(Pkg pkg, int setting) {
        this.recentTaskExcludeSettings.put(pkgKey(pkg), String.valueOf(setting));
    }

    // ---- Smart standby and resident apps ----

    public final boolean isPkgSmartStandByEnabled(Pkg pkg) {
        return isPkgListed(this.smartStandByRepo, pkg);
    }

    public final void setPkgSmartStandByEnabled(Pkg pkg, boolean enable) {
        setPkgListed(this.smartStandByRepo, pkg, enable);
    }

    /** FeatureKeys.smartStandbyV2Enabled: the smart standby switch FeatureKeys keeps a field for. */
    public final void setSmartStandByEnabled(boolean enable) {
        putFlag(FeatureKeys.smartStandbyV2Enabled, enable);
    }

    public final boolean isSmartStandByEnabled() {
        return getFlag(FeatureKeys.smartStandbyV2Enabled);
    }

    public final boolean isSmartStandByInactiveEnabled() {
        return getFlag(FeatureKeys.smartStandbyInactiveEnabled);
    }

    public final void setSmartStandByInactiveEnabled(boolean enable) {
        putFlag(FeatureKeys.smartStandbyInactiveEnabled, enable);
    }

    public final boolean isSmartStandByByPassIfHasNotificationEnabled() {
        return getFlag(FeatureKeys.smartStandbyByPassIfHasNEnabled);
    }

    public final void setSmartStandByByPassIfHasNotificationEnabled(boolean enable) {
        putFlag(FeatureKeys.smartStandbyByPassIfHasNEnabled, enable);
    }

    public final boolean isSmartStandByByPassIfHasVisibleWindowsEnabled() {
        return getFlag(FeatureKeys.smartStandbyByPassIfHasVisibleWindowsEnabled);
    }

    public final void setSmartStandByByPassIfHasVisibleWindowsEnabled(boolean enable) {
        putFlag(FeatureKeys.smartStandbyByPassIfHasVisibleWindowsEnabled, enable);
    }

    /**
     * standBy tests services against these rules with has, so a rule keeps a service only when its
     * text equals one of the keepRules strings exactly.
     */
    public final void addStandbyRule(String rule) {
        this.standbyRules.add(rule);
    }

    public final void deleteStandbyRule(String rule) {
        this.standbyRules.remove(rule);
    }

    public final String[] getAllStandbyRules() {
        // Returned as a new array in the store's order.
        return this.standbyRules.getAll().toArray(new String[0]);
    }

    /**
     * Smart standby of an app that left the front, unless a bypass switch that is on matches it (it
     * shows a notification or has visible windows): it is set inactive, and its running services
     * that no KEEP rule keeps are stopped.
     */
    @SuppressWarnings("deprecation")
    private void standBy(Pkg pkg) {
        // The bypass checks come first, so a bypassed app is neither set inactive nor has services
        // stopped. The visible-window check passes IMPORTANCE_VISIBLE, so any visible or
        // foreground process of the package bypasses.
        if ((isSmartStandByByPassIfHasNotificationEnabled() && this.server.notificationService.hasShowingNotificationRecordsForPackage(pkg))
                || (isSmartStandByByPassIfHasVisibleWindowsEnabled() && hasProcessOfImportance(pkg, ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE))) {
            AppLogger.logWarn("standBy, bypassed: " + pkg);
            return;
        }
        // Inactivity and service stopping are separate switches, and either can be on without the
        // other.
        if (isSmartStandByInactiveEnabled()) {
            runClearCallingIdentify(() -> {
                requireContext().getSystemService(UsageStatsManager.class).setAppInactive(pkg.getPkgName(), true);
                return null;
            });
        }
        if (!getFlag(FeatureKeys.smartStandbyStopServiceEnabled)) {
            return;
        }
        // Integer.MAX_VALUE asks for every running service, so none of the package's services are
        // missed.
        for (ActivityManager.RunningServiceInfo service : getRunningServiceInfo(Integer.MAX_VALUE)) {
            ComponentName cn = service.service;
            // Skips services of other packages, services of the same package in other users, and
            // any service the standby rules keep.
            if (!cn.getPackageName().equals(pkg.getPkgName()) || UserHandle.getUserId(service.uid) != pkg.getUserId()
                    || Arrays.stream(ComposeUtils3.keepRules(cn)).anyMatch(this.standbyRules::has)) {
                continue;
            }
            // A service that is not started is passed over; only started ones are sent
            // stopService.
            if (service.started) {
                AppLogger.logWarn("standBy, stop service: " + cn);
                // The stop runs in a context of the package's user, so it reaches the service in
                // that user.
                runClearCallingIdentify(() -> requireContext().createContextAsUser(UserHandle.of(pkg.getUserId()), 0)
                        .stopService(new Intent().setComponent(cn)));
            }
        }
    }

    /** A smart-standby app that is not in front starts no service while background service starts are blocked. */
    public final boolean isBgServiceStartBlocked(Pkg pkg) {
        // All four conditions must hold, and the front check uses appLockProvider's current front
        // package, so the same app starts services freely while it is in front.
        return isSmartStandByEnabled() && getFlag(FeatureKeys.smartStandbyByBlockBgServiceStartEnabled)
                && isPkgSmartStandByEnabled(pkg) && !pkg.equals(this.server.appLockProvider.getCurrentFrontPkg());
    }

    public final boolean isPkgResident(Pkg pkg) {
        return isPkgListed(this.residentRepo, pkg);
    }

    public final void setPkgResident(Pkg pkg, boolean resident) {
        setPkgListed(this.residentRepo, pkg, resident);
    }

    // ---- Net stats ----

    public final boolean isNetStatTrackerEnabled() {
        return getFlag(FeatureKeys.netStatTrackerEnabled);
    }

    public final void setNetStatTrackerEnabled(boolean enable) {
        putFlag(FeatureKeys.netStatTrackerEnabled, enable);
    }

    /**
     * The packages that have a running process, each once per user, in the order the system lists
     * the processes. Read with the caller's identity cleared, so binder callers see all processes.
     */
    public final Collection<Pkg> getRunningAppPackages() {
        // LinkedHashSet drops repeats, so a package with several processes appears once, and it
        // keeps the order in which packages were first seen.
        LinkedHashSet<Pkg> result = new LinkedHashSet<>();
        List<ActivityManager.RunningAppProcessInfo> processes = runClearCallingIdentify(() ->
                requireContext().getSystemService(ActivityManager.class).getRunningAppProcesses());
        if (processes == null) {
            return result;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A process without a package list adds nothing.
            if (process.pkgList == null) {
                continue;
            }
            // Each process's user comes from its uid, so the same package running in users 0 and
            // 10 gives two entries.
            int userId = UserHandle.getUserId(process.uid);
            for (String pkgName : process.pkgList) {
                result.add(new Pkg(pkgName, userId));
            }
        }
        return result;
    }
}
