package app.ui.support;

import android.app.AppOpsManager;

/**
 * The active-op listener AppOpsServiceImpl installs (TaskDispatcher kind 13): every change is
 * handed to the ClickHandler (mode 6) with the op as a code. Kind 0 serves Android 10, whose
 * listener reports the op code (onOpActiveChanged(int, ...)); kind 1 serves Android 11+, whose
 * listener reports the op name, turned back into its code.
 */
public final class OpListener implements AppOpsManager.OnOpActiveChangedListener {
    public final ClickHandler handler;
    public final int kind;

    public OpListener(ClickHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /** The Android 10 form of the callback (kind 0). */
    public void onOpActiveChanged(int op, int uid, String packageName, boolean active) {
        this.handler.onOpActiveChanged(op, uid, packageName, active);
    }

    /** The Android 11+ form of the callback (kind 1). */
    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        this.handler.onOpActiveChanged(AppOpsManager.strOpToOp(op), uid, packageName, active);
    }
}
