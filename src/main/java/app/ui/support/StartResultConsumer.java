/*
 * Reacts to an activity start result by queuing a record of it for StartGuardService on the worker
 * scheduler. Both modes use the same guard and build the same RecordDispatchTask from the captured
 * tag, intent and flags. They differ only in the task's last argument: 1 for mode 0 and 0 for any
 * other mode.
 */
package app.ui.support;

import android.content.Intent;

import github.tornaco.android.thanos.core.app.start.StartResultExt;

public final class StartResultConsumer
implements ValueConsumer {
    public final int mode;
    public final StartGuardService owner;
    public final String tag;
    public final Intent intent;
    public final int flags;

    public StartResultConsumer(StartGuardService activityManagerBridge, String tag, Intent intent, int flags, int mode) {
        this.mode = mode;
        this.owner = activityManagerBridge;
        this.tag = tag;
        this.intent = intent;
        this.flags = flags;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                StartResultExt ext = (StartResultExt) object;
                StartGuardService bridge = this.owner;
                // Nothing is recorded while recording is off (before system ready) or the start
                // result has no package name.
                if (bridge.startRecorder.enabled && ext.getPackageName() != null) {
                    RecordDispatchTask task = new RecordDispatchTask(bridge, ext, this.tag, this.intent, this.flags, 1);
                    // The task is wrapped in an ActionCompletable bound to SchedulerHolder.worker,
                    // and start() begins that chain, so the recording runs on the worker
                    // scheduler.
                    new ActionCompletable(task, 1).runOn(SchedulerHolder.worker).start();
                }
                return;
            }
            default: {
                StartResultExt ext = (StartResultExt) object;
                StartGuardService bridge = this.owner;
                // The guard is the same as in mode 0. Only the final RecordDispatchTask argument,
                // 0 here, differs.
                if (bridge.startRecorder.enabled && ext.getPackageName() != null) {
                    RecordDispatchTask task = new RecordDispatchTask(bridge, ext, this.tag, this.intent, this.flags, 0);
                    new ActionCompletable(task, 1).runOn(SchedulerHolder.worker).start();
                }
                return;
            }
        }
    }
}
