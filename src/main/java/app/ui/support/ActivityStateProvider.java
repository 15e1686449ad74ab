/*
 * Builds a BackDispatcher whose cleanup is an ActivityMenuRunnable on the activity, and on newer
 * platforms links it to the activity through a BackInvokerObserver. Off the main thread that step
 * is handed to an EventTask posted to the main looper. On the main thread the observer is added at
 * once through componentActivity.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/**
 * Supplies a BackDispatcher tied to this activity. It registers an observer with the activity only
 * on API 33 and above.
 */
public final class ActivityStateProvider extends LambdaBase implements Provider2 {
    final ComponentActivity activity;

    public ActivityStateProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        ActivityMenuRunnable cleanup = new ActivityMenuRunnable(activity, 1);
        final BackDispatcher currentState = new BackDispatcher(cleanup);
        androidx.core.app.ComponentActivity componentActivity = this.activity;
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                // Registration has to happen on the main thread.
                new Handler(Looper.getMainLooper()).post(new EventTask(21, activity, currentState));
            } else {
                int i2 = ComponentActivity.Oooo000;
                componentActivity.getClass();
                BackInvokerObserver observer = new BackInvokerObserver(0, currentState, activity);
                componentActivity.OooOOO0.OooO00o(observer);
            }
        }
        // The dispatcher is returned at once, so when registration was posted it may not have run
        // yet when the caller receives it.
        return currentState;
    }
}
