package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import github.tornaco.android.thanos.R;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;
import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity;

import java.util.Map;
import java.util.UUID;

/**
 * Provider2 whose behaviour is chosen by branch. The four Object fields mean different things in
 * each branch, so the casts inside each case must match what the constructing site passed.
 */
public final class ActionRunner implements Provider2 {
   public final int branch;
   public final Object primary;
   public final Object secondary;
   public final Object callback;
   public final Object context;

   public ActionRunner(Object primary, Object secondary, Object callback, Object context, int branch) {
      this.branch = branch;
      this.primary = primary;
      this.secondary = secondary;
      this.callback = callback;
      this.context = context;
   }

   /**
    * This constructor always selects branch 5. primary holds the time formula text, context is
    * used for toasts, and callback is the activity to close.
    */
   public ActionRunner(ValueWritable primary, Context context, ThanosManager secondary, TimeSettingsActivity callback) {
      this.branch = 5;
      this.primary = primary;
      this.context = context;
      this.secondary = secondary;
      this.callback = callback;
   }

   @Override
public final Object invoke() {
        switch (branch) {
            case 0: {
                String field = null;
                // A missing back-stack entry or destination leaves field null. Null matches
                // neither route, so the branch then does nothing.
                RouteEntry entry = ((RouteController) primary).backStack.currentEntry();
                if (entry != null) {
                    RouteDestination destination = entry.destination;
                    if (destination != null) {
                        field = (String) destination.info.route;
                    }
                }
                TimeOfADayType timeOfADay = TimeOfADayType.INSTANCE;
                // The "TimeOfADay" route only sets the draft's enabled flag.
                if (Intrinsics.areEqual(field, "TimeOfADay")) {
                    ((StateCell) ((AlarmDraftState) secondary).enabled).setValue(Boolean.TRUE);
                } else {
                    RegularIntervalType regularInterval = RegularIntervalType.INSTANCE;
                    // The "RegularInterval" route starts NewRegularIntervalActivity through the
                    // callback launcher, using context.
                    if (Intrinsics.areEqual(field, "RegularInterval")) {
                        int i = NewRegularIntervalActivity.ZERO;
                        Context context = (Context) this.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, NewRegularIntervalActivity.class);
                        ((LauncherDelegate) callback).dispatch(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProviderHolder2 scope = (ProviderHolder2) secondary;
                ModalSheetController sheetState = (ModalSheetController) primary;
                SheetValue currentValue = sheetState.getCurrentValue();
                SheetValue currentValue2 = SheetValue.Expanded;
                // Both coroutines start only when the sheet is Expanded and a PartiallyExpanded
                // anchor exists. Otherwise the sheet coroutine runs, and context is called as a
                // Provider2 once that job completes.
                if (currentValue == currentValue2 && ((Map) sheetState.draggableState.getAnchors().map).containsKey(SheetValue.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, new FloatStateCoroutine((AnimatableValue) callback, null), 3);
                    CoroutineLauncher.launch(scope, null, null, new ModalSheetCoroutine(sheetState, null), 3);
                } else {
                    CoroutineLauncher.launch(scope, null, null, new SheetStateAwaitLambda(sheetState, null), 3).invokeOnCompletion(new ActionDispatcher4(4, (Provider2) context));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeModifier modifier = (ComposeModifier) primary;
                ((StateCell) modifier.densityState).setValue((DensityConverter) secondary);
                modifier.enterScope = (NodeScope) callback;
                modifier.exitScope = (NodeScope) context;
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineLauncher.launch((ProviderHolder2) primary, null, null, new SyncCoroutine((SyncController) secondary, (ValueWritable) callback, (Context) context, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                // When activated, the stub dialog shows with callback as its template; otherwise the
                // subscribe dialog shows instead.
                if (((LicenseState.Status) primary).activated) {
                    StubApkDialog dialog = (StubApkDialog) secondary;
                    dialog.template = (ConfigTemplate) callback;
                    dialog.setVisible(true);
                } else {
                    ((SubscribeDialogState) context).setVisible(true);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ThanosManager manager = (ThanosManager) secondary;
                Activity activity = (TimeSettingsActivity) callback;
                String field = (String) ((ValueWritable) primary).getValue();
                // A formula containing "ss" (case-sensitive match) is rejected with a toast and
                // the activity stays open.
                if (StringSearch.contains(field, "ss", false)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context) context, R.string.module_locker_title_verify_custom_time_settings_invalid, 0).show();
                } else {
                    try {
                        manager.getActivityStackSupervisor().setLockTimeFormula(field);
                        Toast.makeText((Context) context, R.string.module_locker_title_verify_custom_time_settings_complete, 0).show();
                        // finish runs only after setLockTimeFormula returns without throwing.
                        activity.finish();
                    } catch (Throwable th) {
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkerHelper helper = (WorkerHelper) primary;
                UUID uuid = (UUID) secondary;
                ForegroundNotification foregroundInfo = (ForegroundNotification) callback;
                Context contextValue = (Context) context;
                String stringValue = uuid.toString();
                ProfileRule workSpec = helper.workSpecDao.getWorkSpec(stringValue);
                // The work spec must exist and still be unfinished. A foreground request arriving
                // after the work has completed throws instead.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                WorkProcessor workProcessor = helper.processor;
                // Under the processor lock, the pending entry for this id moves to
                // foregroundWorks. An id with no pending entry skips the move and the service
                // start.
                synchronized (workProcessor.lock) {
                    WorkLogger.getInstance().info(WorkProcessor.TAG, "Moving WorkSpec (" + stringValue + ") to the foreground");
                    CoroutineOwner launcherOnWorkSpecId = (CoroutineOwner) workProcessor.pendingWorks.remove(stringValue);
                    if (launcherOnWorkSpecId != null) {
                        // The wake lock is created and acquired only once, on the first move, and
                        // is reused afterwards.
                        if (workProcessor.wakeLock == null) {
                            PowerManager.WakeLock workManagerWakeLock = WakeLocks.newWakeLock(workProcessor.context, "ProcessorForegroundLck");
                            workProcessor.wakeLock = workManagerWakeLock;
                            workManagerWakeLock.acquire();
                        }
                        workProcessor.foregroundWorks.put(stringValue, launcherOnWorkSpecId);
                        Intent intent = ForegroundIntents.createNotifyIntent(workProcessor.context, WorkSpecIds.toGenerationalId(launcherOnWorkSpecId.workSpec), foregroundInfo);
                        workProcessor.context.startForegroundService(intent);
                    }
                }
                // This notify intent is sent whether or not the move above happened. It carries
                // the notification id, service type, notification, and the spec's id and
                // generation.
                WorkGenerationalId workSpecGeneration = WorkSpecIds.toGenerationalId(workSpec);
                String str = ForegroundIntents.ACTION_NOTIFY;
                Intent intent2 = new Intent(contextValue, SystemForegroundService.class);
                intent2.setAction("ACTION_NOTIFY");
                intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent2.putExtra("KEY_WORKSPEC_ID", workSpecGeneration.workSpecId);
                intent2.putExtra("KEY_GENERATION", workSpecGeneration.generation);
                contextValue.startService(intent2);
                return null;
            }
        }
    }
}
