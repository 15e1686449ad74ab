// Stand-in for com.topjohnwu.superuser.internal.UiThreadHandler (libsu, not served by Maven Central): runs a
// task on the main thread, at once when already there, else posted to the main looper. Only the members the
// code calls are here.
package com.topjohnwu.superuser.internal;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }

    public static void run(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }
}
