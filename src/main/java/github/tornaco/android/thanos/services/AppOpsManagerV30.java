/*
 * Converts each op code to its public name, then registers the listener through the
 * startWatchingActive form that takes names and an executor. Callers pass the same int[] codes as
 * to AppOpsManagerV29.
 */
package github.tornaco.android.thanos.services;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * AppOpsManager calls in their Android 11+ (API 30) form: the active-op watcher takes op names and
 * an executor.
 */
public final class AppOpsManagerV30 {
    private AppOpsManagerV30() {
    }

    /**
     * Watches the given op codes becoming active or inactive: the codes are passed by their public
     * names, and the listener is called on the context's main thread.
     */
    public static void startWatchingActive(Context context, int[] ops, AppOpsManager.OnOpActiveChangedListener listener) {
        String[] names = new String[ops.length];
        for (int i = 0; i < ops.length; i++) {
            // One name per code, in the same order, so both arrays have the same length.
            names[i] = AppOpsManager.opToPublicName(ops[i]);
        }
        context.getSystemService(AppOpsManager.class).startWatchingActive(names, context.getMainExecutor(), listener);
    }
}
