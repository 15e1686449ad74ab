/*
 * Groups an activity with an executor and a consumer callback, all fixed at construction, plus a
 * WindowLayoutInfo field that callers may set later.
 */
package app.ui.support;

import android.app.Activity;
import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

public final class WindowLayoutCallbackHolder {

    public final Consumer callback;

    public final Executor executor;

    /**
     * Starts null; it is the only field not fixed at construction.
     */
    public WindowLayoutInfo listener;

    public final Activity activity;

    public WindowLayoutCallbackHolder(Activity activity, Executor executor, Consumer callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }
}
