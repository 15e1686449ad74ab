/*
 * Adapts one ActivityManager switch to a one-argument function. The kind chosen at construction
 * picks which enable flag each invoke writes, and the Boolean argument becomes the new setting as
 * it is.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.core.app.ActivityManager;


public final class SettingSetter implements Function1 {
    public final ActivityManager manager;
    public final int kind;

    public SettingSetter(ActivityManager activityManager, int kind) {
        this.kind = kind;
        this.manager = activityManager;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        ActivityManager activityManager = this.manager;
        int i = this.kind;
        // The argument must be a non-null Boolean. The result is always TRUE, whichever switch is
        // set.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Kinds 0 to 3 set smart standby, start blocking, clean-up on task removal and recent-task
        // blur. Any other kind, negative included, falls to background restriction, so kind 7 with
        // TRUE enables background restriction.
        switch (i) {
            case 0:
                activityManager.setSmartStandByEnabled(booleanValue);
                return Boolean.TRUE;
            case 1:
                activityManager.setStartBlockEnabled(booleanValue);
                return Boolean.TRUE;
            case 2:
                activityManager.setCleanUpOnTaskRemovalEnabled(booleanValue);
                return Boolean.TRUE;
            case 3:
                activityManager.setRecentTaskBlurEnabled(booleanValue);
                return Boolean.TRUE;
            default:
                activityManager.setBgRestrictEnabled(booleanValue);
                return Boolean.TRUE;
        }
    }
}
