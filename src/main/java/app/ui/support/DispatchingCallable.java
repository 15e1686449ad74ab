package app.ui.support;


import androidx.compose.foundation.pager.PagerState;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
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
// import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity; (kind 18 is built nowhere)
// import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity; (kind 15 is built nowhere)
import github.tornaco.thanos.android.module.profile.example.ProfileExampleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

// import now.fortuitous.thanos.power.wakelock.WakeLockBlockerActivity; (stands nowhere)
// import now.fortuitous.thanos.recovery.RecoveryUtilsActivity; (stands nowhere)

/**
 * Runs one of several actions chosen by caseId; the held object must have the type that case casts
 * to, or invoke throws ClassCastException. Kinds whose classes stand nowhere keep their lines as
 * comments and throw IllegalStateException, as does any kind without a case.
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
                    // kind 1: the screen RecoveryUtilsActivity stands nowhere.
                    // No file constructs it; its lines stay as comments until that stands.
                    // int i2 = RecoveryUtilsActivity.REQUEST_CODE;
                    // ((RecoveryUtilsActivity) this.this_withEnabled).finish();
                    // return unit;
                    throw new IllegalStateException("kind 1 is not available");
                case 2:
                    ((Runnable) this.this_withEnabled).run();
                    return unit;
                case 3:
                    // Returns whatever the callable returns; its checked exceptions pass through
                    // unwrapped.
                    return ((Callable) this.this_withEnabled).call();
                case 4:
                    return ((PagerState) this.this_withEnabled).getCurrentPage();
                case 5:
                    // kind 5: AppActions.perform / ActionRequest stand nowhere.
                    // No file constructs it; its lines stay as comments until that stands.
                    // return AppActions.perform((ActionRequest) this.this_withEnabled);
                    throw new IllegalStateException("kind 5 is not available");
                case 6:
                    SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) this.this_withEnabled;
                    savedStateOwner.getLifecycle().addObserver(new Recreator(savedStateOwner));
                    return unit;
                case 7:
                    // Returns the held object itself, unchanged.
                    return this.this_withEnabled;
                // kind 8: library-internal, out of the build (notes/library-cases)
                case 9:
                    return ((ModalSheetController) this.this_withEnabled).anchors;
                case 10:
                    // kind 10: BlockState / BooleanState stand nowhere.
                    // No file constructs it; its lines stay as comments until that stands.
                    // ((Boolean) ((BooleanState) ((BlockState) this.this_withEnabled).state).getValue()).booleanValue();
                    // return unit;
                    throw new IllegalStateException("kind 10 is not available");
                case 11:
                    // kind 11: ResetTask/ResetState/ResetMode (start-records screen) stand nowhere.
                    // No file constructs it; its lines stay as comments until that stands.
                    // ResetTask resetTask = (ResetTask) this.this_withEnabled;
                    // ResetMode mode = ((ResetState) resetTask.flow.getValue()).mode;
                    // ResetMode resetMode = ResetMode.Blocked;
                    // Context context = resetTask.context;
                    // // A mode other than Blocked, Allowed or Merged resets nothing, but the task
                    // // still finishes.
                    // if (mode == resetMode) {
                        // ThanosManager.from(context).getActivityManager().resetStartRecordsBlocked();
                    // }
                    // if (mode == ResetMode.Allowed) {
                        // ThanosManager.from(context).getActivityManager().resetStartRecordsAllowed();
                    // }
                    // // Merged clears both the blocked and the allowed start records.
                    // if (mode == ResetMode.Merged) {
                        // ThanosManager.from(context).getActivityManager().resetStartRecordsBlocked();
                        // ThanosManager.from(context).getActivityManager().resetStartRecordsAllowed();
                    // }
                    // resetTask.finish();
                    // return unit;
                    throw new IllegalStateException("kind 11 is not available");
                case 12:
                    int i3 = StatsActivity.REQUEST_CODE;
                    ((StatsActivity) this.this_withEnabled).finish();
                    return unit;
                case 13:
                    int i4 = SubscribeActivity.REQUEST_CODE;
                    ((SubscribeActivity) this.this_withEnabled).finish();
                    return unit;
                case 14:
                    // kind 14: SubscriptionRepository stands nowhere.
                    // No file constructs it; its lines stay as comments until that stands.
                    // return new SubscriptionRepository(((ShortcutViewModel) this.this_withEnabled).appContext);
                    throw new IllegalStateException("kind 14 is not available");
                case 15:
                    // kind 15: TimeSettingsActivity has no REQUEST_CODE (it stands nowhere).
                    // No file constructs it; its lines stay as comments until that stands.
                    // int i5 = TimeSettingsActivity.REQUEST_CODE;
                    // ((TimeSettingsActivity) this.this_withEnabled).finish();
                    // return unit;
                    throw new IllegalStateException("kind 15 is not available");
                // kind 16: built nowhere, out of the build (notes/unbuilt-cases)
                case 17:
                    // kind 17: WakeLockBlockerActivity (in the build) keeps no REQUEST_CODE.
                    // No file constructs it; its lines stay as comments until that stands.
                    // int i6 = WakeLockBlockerActivity.REQUEST_CODE;
                    // ((WakeLockBlockerActivity) this.this_withEnabled).finish();
                    // return unit;
                    throw new IllegalStateException("kind 17 is not available");
                case 18:
                    // kind 18: WhiteListComponentViewerActivity has no REQUEST_CODE (it stands nowhere).
                    // No file constructs it; its lines stay as comments until that stands.
                    // int i7 = WhiteListComponentViewerActivity.REQUEST_CODE;
                    // ((WhiteListComponentViewerActivity) this.this_withEnabled).finish();
                    // return unit;
                    throw new IllegalStateException("kind 18 is not available");
                // kind 19: library-internal, out of the build (notes/library-cases)
                // kind 20: library-internal, out of the build (notes/library-cases)
                // kind default: library-internal, out of the build (notes/library-cases)
                default:
                    throw new IllegalStateException("kind " + this.caseId + " is not available");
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
