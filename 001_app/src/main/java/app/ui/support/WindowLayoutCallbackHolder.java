package app.ui.support;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class WindowLayoutCallbackHolder {

    public final ValueConsumer2 callback;

    public final Executor executor;

    /**
     * Starts null; it is the only field not fixed at construction.
     */
    public LayoutInfoListener listener;

    public final Activity activity;

    public WindowLayoutCallbackHolder(Activity activity, Executor executor, ValueConsumer2 callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }
}
