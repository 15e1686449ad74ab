/*
 * Fields are typed Object and cast inside each case, so a target or arg of the wrong type fails
 * with ClassCastException only when the task runs. A kind with no case throws
 * IllegalStateException from run.
 */
package app.ui.support;

import android.app.ProgressDialog;
import android.content.ComponentName;

import github.tornaco.android.thanos.core.app.event.ThanosEvent;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * A runnable posted to a handler; kind picks the job and how target and arg are cast. Written
 * with the one kind whose job the code shows: 28 (Owner2.showTemporaryDialog) closes the short
 * progress dialog shown after an app is enabled or disabled; 11 (AlarmCallback) hands an alarm
 * of the alarm engine to the profile service; 6 (ThanosEventSubscriber) hands the front app change
 * to the activity manager service. The other kinds the code builds (10 KeepServiceDialogLambda,
 * 13 SerialExecutor, 21 ActivityStateProvider) stand nowhere yet and fail when run.
 */
public final class EventTask implements Runnable {
    /**
     * Fixed at construction, like target and arg; run reads it to pick the case.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public EventTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // arg must be a ClassContext whose owner is the profile service, and target supplies
            // the label.
            case 11:
                // An alarm of the alarm engine went off: the profile service publishes it.
                ((now.fortuitous.profile.ProfileService) ((ClassContext) this.arg).owner)
                        .onAlarm(((AlarmCallback) this.target).alarmLabel);
                return;
            // Only the package name of the departing component is passed on, wrapped by
            // Pkg.systemUserPkg; the class name is dropped.
            case 6:
                // The front app changed: the activity manager service acts on the app that left.
                ComponentName from = ((ThanosEvent) this.arg).getIntent()
                        .getParcelableExtra("thanox.a.extra.front_activity.changed.pkg.from");
                ((ThanosEventSubscriber) this.target).bridge.onFrontPkgChanged(Pkg.systemUserPkg(from.getPackageName()));
                return;
            // target is not read for this kind.
            case 28:
                ((ProgressDialog) this.arg).dismiss();
                return;
            default:
                throw new IllegalStateException("EventTask kind " + this.kind + " is not written");
        }
    }
}
