package app.ui.support;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    /**
     * A single shared scheduler on the main looper, created at class load.
     */
    public static final HandlerScheduler MAIN_EXECUTOR = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    public static MainHandlerHolder instance;
    public Object value;

    public MainHandlerHolder(Object value) {
        this.value = value;
    }

    /**
     * Starts with a fresh Object value and a main-looper Handler whose reference is not kept.
     */
    public MainHandlerHolder() {
        this(new Object());
        // Messages on the main looper are handled by a callback bound to this holder.
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
    }
}
