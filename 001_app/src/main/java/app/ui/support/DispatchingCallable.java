package app.ui.support;


import androidx.compose.runtime.LazyValueHolder;
import androidx.room.RoomDatabase;
import androidx.work.impl.Scheduler;
import androidx.work.WorkContinuation;
import androidx.work.impl.model.WorkSpecDao;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.support.subscribe.SubscribeActivity;
import github.tornaco.android.thanox.module.notification.recorder.ui.stats.StatsActivity;
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;
import github.tornaco.thanos.android.module.profile.example.ProfileExampleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

import now.fortuitous.thanos.power.wakelock.WakeLockBlockerActivity;
import now.fortuitous.thanos.recovery.RecoveryUtilsActivity;

/**
 * Runs one of several actions chosen by caseId; the held object must have the type that case casts
 * to, or invoke throws ClassCastException.
 */
public final class DispatchingCallable implements Provider2 {
    public final int caseId;
    public final Object this_withEnabled;

    public DispatchingCallable(Object obj, int i) {
        this.caseId = i;
        this.this_withEnabled = obj;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.caseId) {
                case 0:
                    int i = ProfileExampleActivity.REQUEST_CODE;
                    ((ProfileExampleActivity) this.this_withEnabled).finish();
                    return unit;
                case 1:
                    int i2 = RecoveryUtilsActivity.REQUEST_CODE;
                    ((RecoveryUtilsActivity) this.this_withEnabled).finish();
                    return unit;
                case 2:
                    ((Runnable) this.this_withEnabled).run();
                    return unit;
                case 3:
                    // Returns whatever the callable returns; its checked exceptions pass through
                    // unwrapped.
                    return ((Callable) this.this_withEnabled).call();
                case 4:
                    return ((PagerModel) this.this_withEnabled).getCurrentPage();
                case 5:
                    return AppActions.perform((ActionRequest) this.this_withEnabled);
                case 6:
                    SavedStateOwner savedStateOwner = (SavedStateOwner) this.this_withEnabled;
                    savedStateOwner.getLifecycle().addObserver(new LifecycleAttachObserver(savedStateOwner));
                    return unit;
                case 7:
                    // Returns the held object itself, unchanged.
                    return this.this_withEnabled;
                case 8:
                    MethodInfo methodInfo = (MethodInfo) this.this_withEnabled;
                    // Compiles a fresh statement from the SQL on every call.
                    return ((RoomDatabase) methodInfo.database).compileStatement(methodInfo.getSql());
                case 9:
                    return ((ProgressState) this.this_withEnabled).anchors;
                case 10:
                    ((Boolean) ((BooleanState) ((BlockState) this.this_withEnabled).state).getValue()).booleanValue();
                    return unit;
                case 11:
                    ResetTask resetTask = (ResetTask) this.this_withEnabled;
                    ResetMode mode = ((ResetState) resetTask.flow.getValue()).mode;
                    ResetMode resetMode = ResetMode.Blocked;
                    Context context = resetTask.context;
                    // A mode other than Blocked, Allowed or Merged resets nothing, but the task
                    // still finishes.
                    if (mode == resetMode) {
                        ThanosManager.from(context).getActivityManager().resetStartRecordsBlocked();
                    }
                    if (mode == ResetMode.Allowed) {
                        ThanosManager.from(context).getActivityManager().resetStartRecordsAllowed();
                    }
                    // Merged clears both the blocked and the allowed start records.
                    if (mode == ResetMode.Merged) {
                        ThanosManager.from(context).getActivityManager().resetStartRecordsBlocked();
                        ThanosManager.from(context).getActivityManager().resetStartRecordsAllowed();
                    }
                    resetTask.finish();
                    return unit;
                case 12:
                    int i3 = StatsActivity.REQUEST_CODE;
                    ((StatsActivity) this.this_withEnabled).finish();
                    return unit;
                case 13:
                    int i4 = SubscribeActivity.REQUEST_CODE;
                    ((SubscribeActivity) this.this_withEnabled).finish();
                    return unit;
                case 14:
                    return new SubscriptionRepository(((ShortcutViewModel) this.this_withEnabled).appContext);
                case 15:
                    int i5 = TimeSettingsActivity.REQUEST_CODE;
                    ((TimeSettingsActivity) this.this_withEnabled).finish();
                    return unit;
                case 16:
                    return ThanosManager.from(((PackageViewModel) this.this_withEnabled).context);
                case 17:
                    int i6 = WakeLockBlockerActivity.REQUEST_CODE;
                    ((WakeLockBlockerActivity) this.this_withEnabled).finish();
                    return unit;
                case 18:
                    int i7 = WhiteListComponentViewerActivity.REQUEST_CODE;
                    ((WhiteListComponentViewerActivity) this.this_withEnabled).finish();
                    return unit;
                case 19:
                    return LazyFactory.wrapNullable(((Provider2) ((LazyValueHolder) this.this_withEnabled).primary).invoke());
                case 20:
                    WorkContinuation workContinuation = (WorkContinuation) this.this_withEnabled;
                    String str = ContinuationUtils.TAG;
                    // The cycle check runs before the transaction, so a cyclic continuation writes
                    // nothing.
                    if (WorkContinuation.hasCycles(workContinuation, new HashSet<>())) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + workContinuation + ")");
                    }
                    WorkRequestSpec workRequestSpec = workContinuation.spec;
                    WorkDatabase workDatabase = workRequestSpec.workDatabase;
                    Scheduler scheduler = workRequestSpec.scheduler;
                    // Enqueueing and processing share one transaction; if either throws,
                    // endTransaction runs without the success mark, so nothing is committed.
                    workDatabase.beginTransaction();
                    boolean processContinuation;
                    try {
                        UiHelpers.enqueueWork(workDatabase, scheduler, workContinuation);
                        processContinuation = ContinuationUtils.processContinuation(workContinuation);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling happens only after the transaction has ended, and only when
                    // processing reported true.
                    if (processContinuation) {
                        WorkScheduler.scheduleWork(scheduler, workRequestSpec.workDatabase, workRequestSpec.ids);
                    }
                    return unit;
                default:
                    WorkRequestSpec workRequestSpec2 = (WorkRequestSpec) this.this_withEnabled;
                    // On SDK 34 and above, all notifications are cancelled before the jobs.
                    if (Build.VERSION.SDK_INT >= 34) {
                        NotificationHelper.from(workRequestSpec2.context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) workRequestSpec2.context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(workRequestSpec2.context, jobScheduler);
                    // A null or empty pending list skips job cancellation and goes straight to the
                    // database step.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        Iterator it = pendingJobs.iterator();
                        while (it.hasNext()) {
                            JobSchedulerUtils.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                        }
                    }
                    WorkDatabase workDatabase2 = workRequestSpec2.workDatabase;
                    WorkSpecDao workSpecDao = workDatabase2.workSpecDao();
                    RoomDatabase roomDatabase = workSpecDao.__db;
                    // Checked before beginTransaction, so the call fails before any statement runs
                    // if a suspending transaction is active.
                    roomDatabase.assertNotSuspendingTransaction();
                    MethodInfo statement = workSpecDao.methodInfo;
                    ValueSource acquire = statement.acquire();
                    try {
                        roomDatabase.beginTransaction();
                        try {
                            acquire.getIndex();
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        // The acquired statement is released even when the transaction throws.
                        statement.release(acquire);
                    }
                    // Scheduling runs only after the database transaction has ended.
                    WorkScheduler.scheduleWork(workRequestSpec2.scheduler, workDatabase2, workRequestSpec2.ids);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as is, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
