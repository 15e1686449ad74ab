package app.ui.support;

import android.os.Handler;
import android.os.Looper;

public abstract class UiHandler {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
