package app.ui.support;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandlerHolder {
    /**
     * A single shared scheduler on the main looper, created at class load.
     */
    public static final HandlerScheduler MAIN_EXECUTOR = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
