/*
 * Calls the API 29 form of startWatchingActive through a static helper that takes a Context. The
 * op codes go to the system service unchanged. The private constructor keeps the class from being
 * instantiated.
 */
package github.tornaco.android.thanos.services;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * AppOpsManager calls in their Android 10 (API 29) form: the active-op watcher takes op codes.
 */
public final class AppOpsManagerV29 {
    private AppOpsManagerV29() {
    }

    /** Watches the given op codes becoming active or inactive (the hidden int[] form of API 29). */
    public static void startWatchingActive(Context context, int[] ops, AppOpsManager.OnOpActiveChangedListener listener) {
        context.getSystemService(AppOpsManager.class).startWatchingActive(ops, listener);
    }
}
