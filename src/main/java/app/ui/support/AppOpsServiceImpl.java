/*
 * Keeps per-package app-op modes and op reminder choices in three file-backed repos, and answers
 * mode queries from them. Startup takes two calls in order. onStart(Context) opens the repos and
 * builds the notifier. onStart() then loads the reminder whitelist and feature flags, runs a
 * one-time migration of stored op codes, and registers the settings listener and the op monitor.
 * checkOperation layers readiness, migration and foreground rules over the stored mode, and hands
 * allowed ops to onStartOp, which posts a reminder task only for opted-in ops and packages.
 * Settings read and write events are logged asynchronously and read back as filtered, sorted
 * copies.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.os.IBinder;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.IPrinter;
import io.reactivex.Completable;
import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.app.AppResources;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager;
import github.tornaco.android.thanos.core.secure.ops.IAppOpsService;
import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;
import github.tornaco.android.thanos.core.util.Noop;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.core.util.PkgUtils;
import github.tornaco.android.thanos.db.ops.OpRecord;
import github.tornaco.android.thanos.db.ops.OpsDb;
import github.tornaco.android.thanos.services.secure.ops.SettingsAccessRecorder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import now.fortuitous.secure.ops.AppOpsMonitor;

/**
 * Each package's op mode lives in opSettingsRepo under the key "<pkg>-<code>", with the mode as a
 * decimal string. A missing key reads as mode 0, which checkOperation reports as allowed. The
 * three repos are set in onStart(Context), and any use before that throws.
 */
public final class AppOpsServiceImpl extends PlaybackState implements IAppOpsService {
    /**
     * Read once in the constructor; onStart() uses it to decide whether to post the task it logs
     * as installing the active watcher.
     */
    public final boolean isQOrAbove;
    /**
     * Filled in onStart() from the op_remind_whitelist string array and kept only in memory;
     * onStartOp never reminds for a package in this set, while onFinishOp does not consult it.
     */
    public final HashSet whitelistedPkgs;
    /**
     * Op codes, as decimal strings, whose use triggers a reminder; location ops are looked up
     * under 1000103 because onStartOp and onFinishOp collapse them before checking.
     */
    public StringSetRepo opRemindOpRepo;
    /**
     * Package names opted in to reminders; onStartOp needs the package here as well as the op in
     * opRemindOpRepo.
     */
    public StringSetRepo opRemindPkgRepo;
    public StringMapRepo opSettingsRepo;
    public final AppOpsMonitor monitor;
    /**
     * True only while the migration loop in onStart() runs; during that window checkOperation
     * answers MODE_ALLOWED without reading the repo.
     */
    public boolean migrating;
    public OpNotifier notifier;
    /**
     * Loaded by loadFeatureFlags and changed by setOpsEnabled, which also persists it; within this
     * class only isOpsEnabled reads it.
     */
    public boolean opsEnabled;
    /**
     * Follows the same pattern as opsEnabled for the settings access record switch, persisted by
     * setSettingsRecordEnabled.
     */
    public boolean settingsRecordEnabled;

    public AppOpsServiceImpl(StartGuard s) {
        super(s);
        this.isQOrAbove = OsUtils.isQOrAbove();
        this.whitelistedPkgs = new HashSet();
        // The monitor is given this service here but is registered only by registerAppOpsMonitor,
        // called from onStart().
        this.monitor = new AppOpsMonitor(this);
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onStart(context);
        // All three repo files sit under the base directory of UserHandle.USER_SYSTEM rather than
        // the calling user, and each is obtained from RepoFactory by its path.
        String pathname = new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "reminding_ops.xml").getPath();
        StringSetRepo stringSetRepo = RepoFactory.get().getOrCreateStringSetRepo(pathname);
        this.opRemindOpRepo = stringSetRepo;
        String pathname2 = new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "op_reminding_pkgs.xml").getPath();
        StringSetRepo stringSetRepo2 = RepoFactory.get().getOrCreateStringSetRepo(pathname2);
        this.opRemindPkgRepo = stringSetRepo2;
        String pathname3 = new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "op_settings.xml").getPath();
        StringMapRepo stringMapRepo = RepoFactory.get().getOrCreateStringMapRepo(pathname3);
        this.opSettingsRepo = stringMapRepo;
        // The notifier is built from the context and the server held by the parent class.
        this.notifier = new OpNotifier(context, this.server);
    }

    @Override
    public final void onStart() {
        super.onStart();
        String[] stringArray = new AppResources(this.context, "github.tornaco.android.thanos").getStringArray("op_remind_whitelist");
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        MutableCollectionsUtil.addAllArray(this.whitelistedPkgs, stringArray);
        Arrays.toString(this.whitelistedPkgs.toArray(new String[0]));
        loadFeatureFlags();
        StartGuard configHolder2 = this.server;
        FeatureSettings featureSettings = configHolder2.featureSettings;
        ThanosFeature thanosFeature = FeatureKeys.opsHasMigrateToAndroidS;
        String key = thanosFeature.getKey();
        boolean migratedDefault = ((Boolean) thanosFeature.getDefaultValue()).booleanValue();
        LineCache preferences = featureSettings.preferences;
        // The migration runs until the migrated flag is saved as true at its end, so later starts
        // skip straight past it.
        if (preferences.getBoolean(key, migratedDefault)) {
            AppLogger.debug("AppOpsService Already migrated to S.");
        } else {
            AppLogger.debug("AppOpsService Start migrate");
            this.migrating = true;
            StringMapRepo stringMapRepo = this.opSettingsRepo;
            if (stringMapRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
                throw null;
            }
            Set keys = stringMapRepo.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key2 = (String) it.next();
                Intrinsics.checkNotNull(key2);
                // Each key is split at its last '-', so package names containing '-' still parse.
                // parseInt throws NumberFormatException if the text after the last '-' is not an
                // integer, which ends onStart() here. Example: "com.example.app-101" gives code
                // 101 and package "com.example.app".
                int parseInt = Integer.parseInt(StringsKt.substringAfterLast(key2, "-", key2));
                String pkg = StringsKt.substringBeforeLast(key2, "-", key2);
                // Op codes 99..103 are moved up by 1000000
                if (99 <= parseInt && parseInt < 104) {
                    // Worked example: code 101 with stored "1" is written as
                    // "com.example.app-1000101" = "1", and the old key is then set to "0".
                    int newCode = parseInt + 1000000;
                    StringMapRepo stringMapRepo2 = this.opSettingsRepo;
                    if (stringMapRepo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
                        throw null;
                    }
                    String storedMode = (String) ((Map) stringMapRepo2).get(key2);
                    // A missing value counts as mode 0, matching how checkOperationNonCheck reads
                    // absent keys.
                    int mode = storedMode == null ? 0 : Integer.parseInt(storedMode);
                    StringBuilder sb = CodeUtils.newBuilder("AppOpsService Will migrate opSettingsRepo code for pkg ", pkg, " ", key2, " ");
                    sb.append(parseInt);
                    sb.append(" -> ");
                    sb.append(newCode);
                    sb.append(", mode: ");
                    sb.append(mode);
                    AppLogger.debug(sb.toString());
                    StringMapRepo stringMapRepo3 = this.opSettingsRepo;
                    if (stringMapRepo3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
                        throw null;
                    }
                    stringMapRepo3.put(pkg + "-" + newCode, String.valueOf(mode));
                    StringMapRepo stringMapRepo4 = this.opSettingsRepo;
                    if (stringMapRepo4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
                        throw null;
                    }
                    // The old key is kept with mode 0 rather than removed, and is zeroed only
                    // after the new key holds the copied mode.
                    stringMapRepo4.put(key2, "0");
                }
            }
            // These two steps run only if the loop finishes; if it throws, the flag stays unsaved
            // and the migration is attempted again on the next start.
            this.migrating = false;
            featureSettings.putBoolean(FeatureKeys.opsHasMigrateToAndroidS.getKey(), true);
            AppLogger.debug("AppOpsService Finish migrate");
        }
        PrefChangeListener prefChangeListener = new PrefChangeListener(this);
        configHolder2.featureSettings.registerSettingsChangeListener(prefChangeListener);
        // The monitor and, on Q or above, the server-thread task start only after the repos, flags
        // and migration are done.
        registerAppOpsMonitor();
        if (this.isQOrAbove) {
            AppLogger.debug("installAppOpsActiveWatcher");
            postToServerThread(new TaskDispatcher(this, 13));
        }
    }

    /**
     * Reads the ops and settings-record switches from the feature preferences, each falling back
     * to its feature's default; called from onStart().
     */
    public final void loadFeatureFlags() {
        FeatureSettings featureSettings = this.server.featureSettings;
        boolean recordDefault = false;
        ThanosFeature thanosFeature = FeatureKeys.opsEnabled;
        boolean opsEnabledDefault = ((Boolean) thanosFeature.getDefaultValue()).booleanValue();
        LineCache preferences = featureSettings.preferences;
        this.opsEnabled = preferences.getBoolean(thanosFeature.getKey(), opsEnabledDefault);
        ThanosFeature thanosFeature2 = FeatureKeys.settingsAccessRecordEnabled;
        // recordDefault ends up equal to the feature's default, so both reads use the same
        // fallback rule.
        if (((Boolean) thanosFeature2.getDefaultValue()).booleanValue()) {
            recordDefault = true;
        }
        this.settingsRecordEnabled = preferences.getBoolean(thanosFeature2.getKey(), recordDefault);
    }

    public final void registerAppOpsMonitor() {
        // Registers for UserHandle.CURRENT, delivering on the handler from Schedulers and using
        // the server's work executor.
        this.monitor.register(this.context, UserHandle.CURRENT, Schedulers.getHandler(), this.server.workExecutor);
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) Noop.notSupported();
    }

    @Override
    public final int checkOperation(int code, int uid, String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        if (PkgUtils.isAndroid(packageName) || !this.systemReady) {
            return android.app.AppOpsManager.MODE_ALLOWED;
        }
        if (this.migrating) {
            AppLogger.debug("checkOperation MODE_ALLOWED when isMigrating");
            return android.app.AppOpsManager.MODE_ALLOWED;
        }
        int checkOperationNonCheck2 = checkOperationNonCheck(code, uid, packageName);
        // Mode 4: allowed only while the package is the front app
        if (checkOperationNonCheck2 == android.app.AppOpsManager.MODE_FOREGROUND) {
            // Example: stored mode 4 while another app is in front gives MODE_IGNORED, and no
            // reminder is raised; with this package in front it becomes MODE_ALLOWED.
            checkOperationNonCheck2 = !Intrinsics.areEqual(this.server.appLockProvider.getCurrentFrontApp(), packageName) ? android.app.AppOpsManager.MODE_IGNORED : android.app.AppOpsManager.MODE_ALLOWED;
        }
        if (checkOperationNonCheck2 == android.app.AppOpsManager.MODE_ALLOWED) {
            // Every allowed check also counts as a start of the op, passing a null binder to
            // onStartOp so the reminder rules apply to checks too.
            onStartOp(null, code, uid, packageName);
        }
        return checkOperationNonCheck2;
    }

    @Override
    public final int checkOperationNonCheck(int code, int uid, String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        int[] mERGED_LOCATION_OPS = AppOpsManager.MERGED_LOCATION_OPS;
        Intrinsics.checkNotNullExpressionValue(mERGED_LOCATION_OPS, "MERGED_LOCATION_OPS");
        // All merged location ops share one stored key; 1000103 is the value the migration makes
        // from code 103. Example: package "a.b" with any of these codes reads "a.b-1000103".
        if (ArraysKt.contains(mERGED_LOCATION_OPS, code)) {
            code = 1000103;
        }
        // Ops that are not controllable are always allowed and never touch the repo.
        if (!AppOpsManager.isControllableOp(code)) {
            return android.app.AppOpsManager.MODE_ALLOWED;
        }
        StringMapRepo stringMapRepo = this.opSettingsRepo;
        if (stringMapRepo != null) {
            String storedMode = (String) ((Map) stringMapRepo).get(packageName + "-" + code);
            // A stored value that is not an integer makes parseInt throw NumberFormatException.
            return storedMode != null ? Integer.parseInt(storedMode) : 0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
        throw null;
    }

    @Override
    public final void clearSettingsReadRecords() {
        // Delegates to the shared SettingsAccessRecorder instance, which also backs
        // getSettingsReadRecords.
        SettingsAccessRecorder.INSTANCE.clearReadRecords();
    }

    @Override
    public final void clearSettingsWriteRecords() {
        SettingsAccessRecorder.INSTANCE.clearWriteRecords();
    }

    @Override
    public final void dump(IPrinter p) {
        Intrinsics.checkNotNullParameter(p, "p");
        p.println("===== AppOps dump start =====");
        List<OpRecord> loadAll = OpsDb.getInstance(this.context, new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "db")).opsDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(loadAll, "loadAll(...)");
        for (OpRecord opRecord : loadAll) {
            p.println("OpRecord: " + opRecord);
        }
        p.println("Total " + loadAll.size() + " entries");
        p.println("===== AppOps dump end =====");
    }

    @Override
    public final List getSettingsReadRecords(String packageName) {
        // Filters a list copy of the read log. A null or empty filter returns every record.
        Iterable records = SettingsAccessRecorder.INSTANCE.getReadRecords();
        ArrayList arrayList = new ArrayList();
        for (Object record : records) {
            if (packageName != null && packageName.length() != 0) {
                if (Intrinsics.areEqual(((SettingsAccessRecord) record).callerPackageName, packageName)) {
                    arrayList.add(record);
                }
            } else {
                arrayList.add(record);
            }
        }
        // Only the new list is sorted, by SortComparator3 built with 18, so the recorder's own
        // records are just iterated.
        return CollectionUtils2.sortedWith(arrayList, new SortComparator3(18));
    }

    @Override
    public final List getSettingsWriteRecords(String packageName) {
        Iterable records = SettingsAccessRecorder.INSTANCE.getWriteRecords();
        ArrayList arrayList = new ArrayList();
        for (Object record : records) {
            if (packageName != null && packageName.length() != 0) {
                if (Intrinsics.areEqual(((SettingsAccessRecord) record).callerPackageName, packageName)) {
                    arrayList.add(record);
                }
            } else {
                arrayList.add(record);
            }
        }
        return CollectionUtils2.sortedWith(arrayList, new SortComparator3(19));
    }

    @Override
    public final boolean isOpRemindEnabled(int cmd) {
        StringSetRepo stringSetRepo = this.opRemindOpRepo;
        if (stringSetRepo != null) {
            return stringSetRepo.has(String.valueOf(cmd));
        }
        Intrinsics.throwUninitializedPropertyAccessException("opRemindOpRepo");
        throw null;
    }

    @Override
    public final boolean isOpsEnabled() {
        return this.opsEnabled;
    }

    @Override
    public final boolean isPkgOpRemindEnable(String pkg) {
        StringSetRepo stringSetRepo = this.opRemindPkgRepo;
        if (stringSetRepo != null) {
            return stringSetRepo.has(pkg);
        }
        Intrinsics.throwUninitializedPropertyAccessException("opRemindPkgRepo");
        throw null;
    }

    @Override
    public final boolean isSettingsRecordEnabled() {
        return this.settingsRecordEnabled;
    }

    @Override
    public final void onFinishOp(IBinder binder, int op, int uid, String packageName) {
        // The code is held in an IndexCounter so the posted task receives the collapsed value.
        final IndexCounter opRef = new IndexCounter();
        opRef.element = op;
        int[] mERGED_LOCATION_OPS = AppOpsManager.MERGED_LOCATION_OPS;
        Intrinsics.checkNotNullExpressionValue(mERGED_LOCATION_OPS, "MERGED_LOCATION_OPS");
        if (ArraysKt.contains(mERGED_LOCATION_OPS, opRef.element)) {
            opRef.element = 1000103;
        }
        if (this.systemReady && this.started) {
            if (!isOpRemindEnabled(opRef.element)) {
                return;
            }
            postToServerThread(new OpRemindTask(this, binder, opRef, uid, packageName));
        }
    }

    @Override
    public final void onSettingsGetString(String name, String value, String callerPackageName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callerPackageName, "callerPackageName");
        // Logs the read on RxJava's single-thread scheduler and returns at once; the 1 passed here
        // and the 2 in onSettingsPutString tell the two events apart.
        Completable.fromRunnable(new AccessLogTask(name, value, callerPackageName, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.single()).subscribe();
    }

    @Override
    public final void onSettingsPutString(String name, String value, String callerPackageName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callerPackageName, "callerPackageName");
        Completable.fromRunnable(new AccessLogTask(name, value, callerPackageName, 2)).subscribeOn(io.reactivex.schedulers.Schedulers.single()).subscribe();
    }

    @Override
    public final void onStartOp(IBinder binder, int op, int uid, String packageName) {
        final IndexCounter opRef = new IndexCounter();
        opRef.element = op;
        int[] mERGED_LOCATION_OPS = AppOpsManager.MERGED_LOCATION_OPS;
        Intrinsics.checkNotNullExpressionValue(mERGED_LOCATION_OPS, "MERGED_LOCATION_OPS");
        if (ArraysKt.contains(mERGED_LOCATION_OPS, opRef.element)) {
            opRef.element = 1000103;
        }
        if (this.systemReady && this.started) {
            if (!isOpRemindEnabled(opRef.element) || packageName == null || this.whitelistedPkgs.contains(packageName)) {
                return;
            }
            StringSetRepo stringSetRepo = this.opRemindPkgRepo;
            if (stringSetRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("opRemindPkgRepo");
                throw null;
            } else if (stringSetRepo.has(packageName)) {
                // Unlike onFinishOp, no binder is handed to this task.
                postToServerThread(new OpRemindTask(this, opRef, uid, packageName));
            }
        }
    }

    @Override
    public final void resetAllModes(String packageName) {
        HashUtils.concat("resetAllModes: ", packageName);
        if (packageName == null) {
            return;
        }
        if ("*".equals(packageName)) {
            AppLogger.info("resetModeForAllPkgs");
            StringMapRepo stringMapRepo = this.opSettingsRepo;
            if (stringMapRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
                throw null;
            }
            Set keys = stringMapRepo.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            // Keys are copied to an array first, so the puts below do not run against the live key
            // set.
            String[] strArr = (String[]) ((Collection) keys).toArray(new String[0]);
            for (String key : strArr) {
                Intrinsics.checkNotNull(key);
                if (!StringsKt.startsWith(key, "thanox.config.template.", false)) {
                    StringMapRepo stringMapRepo2 = this.opSettingsRepo;
                    if (stringMapRepo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
                        throw null;
                    }
                    stringMapRepo2.put(key, "0");
                }
            }
            return;
        }
        Iterable all = AppOpsManager.getAllOp();
        Intrinsics.checkNotNullExpressionValue(all, "getAllOp(...)");
        for (Integer op : (Iterable<Integer>) all) {
            StringMapRepo stringMapRepo3 = this.opSettingsRepo;
            if (stringMapRepo3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
                throw null;
            }
            // Keys are written even for ops that had nothing stored, so after a reset each op from
            // getAllOp has an explicit "0" entry.
            stringMapRepo3.put(packageName + "-" + op, "0");
        }
    }

    @Override
    public final void setMode(int cmd, int uid, String packageName, int mode) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        StringMapRepo stringMapRepo = this.opSettingsRepo;
        if (stringMapRepo != null) {
            stringMapRepo.put(packageName + "-" + cmd, String.valueOf(mode));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("opSettingsRepo");
        throw null;
    }

    @Override
    public final void setOpRemindEnable(int code, boolean enable) {
        if (enable) {
            StringSetRepo stringSetRepo = this.opRemindOpRepo;
            if (stringSetRepo != null) {
                stringSetRepo.add(String.valueOf(code));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("opRemindOpRepo");
                throw null;
            }
        }
        StringSetRepo stringSetRepo2 = this.opRemindOpRepo;
        if (stringSetRepo2 != null) {
            stringSetRepo2.remove(String.valueOf(code));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("opRemindOpRepo");
            throw null;
        }
    }

    @Override
    public final void setOpsEnabled(boolean enable) {
        this.opsEnabled = enable;
        this.server.featureSettings.putBoolean(FeatureKeys.opsEnabled.getKey(), enable);
    }

    @Override
    public final void setPkgOpRemindEnable(String pkg, boolean enable) {
        if (enable) {
            StringSetRepo stringSetRepo = this.opRemindPkgRepo;
            if (stringSetRepo != null) {
                stringSetRepo.add(pkg);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("opRemindPkgRepo");
                throw null;
            }
        }
        StringSetRepo stringSetRepo2 = this.opRemindPkgRepo;
        if (stringSetRepo2 != null) {
            stringSetRepo2.remove(pkg);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("opRemindPkgRepo");
            throw null;
        }
    }

    @Override
    public final void setSettingsRecordEnabled(boolean enable) {
        this.settingsRecordEnabled = enable;
        this.server.featureSettings.putBoolean(FeatureKeys.settingsAccessRecordEnabled.getKey(), enable);
    }
}
