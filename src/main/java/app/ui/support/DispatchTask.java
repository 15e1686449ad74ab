/*
 * Runnable whose kind selects one of four jobs, with target and extra cast to that job's types.
 * Kind 0 runs a task and then advances a SerialExecutor. Kind 1 passes extra and a runnable to
 * UiThreadHandler.OooO00o. Kind 2 turns a user-added or user-removed broadcast into a callback
 * dispatch. Any other kind stamps or clears view tags. The two-argument constructor fixes kind 1.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.topjohnwu.superuser.fallback.internal.UiThreadHandler;

import github.tornaco.android.thanos.core.app.event.ThanosEvent;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The argument order is reversed here: extra comes first and the runnable second, unlike the
     * three-argument constructor.
     */
    public DispatchTask(Object extra, Runnable runnable) {
        this.kind = 1;
        this.extra = extra;
        this.target = runnable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                Runnable runnable = (Runnable) obj;
                SerialExecutor serialRunner = (SerialExecutor) this.extra;
                // runNext sits in finally, so the executor moves on even when the task throws; the
                // exception still propagates afterwards.
                try {
                    runnable.run();
                    break;
                } finally {
                    serialRunner.runNext();
                }
            }
            case 1: {
                UiThreadHandler.OooO00o(this.extra, (Runnable) obj);
                break;
            }
            case 2: {
                ThanosEvent broadcastEvent = (ThanosEvent) obj;
                Intent intent = broadcastEvent.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                Object[] arr = new Object[1];
                arr[0] = intent.getAction();
                AppLogger.logFormat("UserManagerService User event: %s", arr);
                boolean equals = "android.intent.action.USER_ADDED".equals(intent.getAction());
                ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.extra;
                if (equals) {
                    // -10000 marks a missing user handle extra.
                    int intExtra = intent.getIntExtra("android.intent.extra.user_handle", -10000);
                    // A missing user handle logs an error and returns at once, so nothing is
                    // dispatched and the removed check is skipped.
                    if (intExtra == -10000) {
                        AppLogger.logError("UserManagerService " + intent + " sent to us without EXTRA_USER_HANDLE");
                        return;
                    }
                    // getClass() throws NullPointerException for a null serviceCallbacks before
                    // anything is logged or dispatched.
                    serviceCallbacks.getClass();
                    AppLogger.logInfo("UserManagerService, notify onUserAdded: " + intExtra);
                    // UserCallbackAction gets the user id plus 0 for added; the removed branch
                    // below passes 1.
                    serviceCallbacks.dispatch(new UserCallbackAction(serviceCallbacks, intExtra, 0));
                }
                if ("android.intent.action.USER_REMOVED".equals(intent.getAction())) {
                    int intExtra2 = intent.getIntExtra("android.intent.extra.user_handle", -10000);
                    if (intExtra2 == -10000) {
                        AppLogger.logError("UserManagerService " + intent + " sent to us without EXTRA_USER_HANDLE");
                        return;
                    }
                    serviceCallbacks.getClass();
                    AppLogger.logInfo("UserManagerService, notify onUserRemoved: " + intExtra2);
                    serviceCallbacks.dispatch(new UserCallbackAction(serviceCallbacks, intExtra2, 1));
                }
                return;
            }
            default: {
                ViewTagMarker marker = (ViewTagMarker) obj;
                View[] viewArr = (View[]) this.extra;
                // A tag id of -1 turns that step off. For example, timestampTagId 5 with
                // clearedTagId -1 sets tag 5 on every view to System.nanoTime() and clears
                // nothing.
                if (marker.timestampTagId != -1) {
                    for (View view : viewArr) {
                        view.setTag(marker.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (marker.clearedTagId != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(marker.clearedTagId, null);
                    }
                    break;
                }
            }
        }
    }
}
