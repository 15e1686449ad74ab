/*
 * Lifecycle callback whose behaviour is picked by kind. Kind 0 cancels pending input events on the
 * decor view when the activity stops. Any other kind tears down on destroy: it clears a field,
 * clears the view-model store unless the destroy is part of a configuration change, and detaches
 * the report-drawn executor from the decor view's queued callbacks and draw listeners.
 */
package app.ui.support;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class ActivityLifecycleObserver implements Dispatcher3 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void dispatch(LifecycleOwner owner, EventContext event) {
        final ComponentActivity activity = this.activity;

        switch (kind) {
            case 0:
                if (event == EventContext.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null if the decor was never created, so these
                        // checks skip the cancel instead of creating a window decor during stop.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == EventContext.ON_DESTROY) {
                    activity.OooOOO.OooO0O0 = null;
                    // During a configuration change the activity is recreated, so the view models
                    // are kept for the new instance.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().clear();
                    }
                    ReportDrawnExecutor executor = activity.OooOOo;
                    Activity hostActivity = executor.activity;
                    hostActivity.getWindow().getDecorView().removeCallbacks(executor);
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
        }
    }
}
