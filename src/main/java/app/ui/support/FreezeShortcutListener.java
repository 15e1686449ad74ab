package app.ui.support;

import github.tornaco.android.thanos.core.pm.PackageEnableStateChangeListener;

import java.util.List;

import now.fortuitous.thanos.power.FreezeAllShortcutActivity;

public final class FreezeShortcutListener extends PackageEnableStateChangeListener {
    public final int kind;
    public final Object target;

    public FreezeShortcutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPackageEnableStateChanged(List packages) {
        // kind decides the target's type: 0 means a FreezeAllShortcutActivity. A mismatched target
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                super.onPackageEnableStateChanged(packages);
                // runOnUiThread runs the update at once only when already on the UI thread.
                // Otherwise it posts it.
                UiRunnable uiRunnable = new UiRunnable(this, 29);
                ((FreezeAllShortcutActivity) this.target).runOnUiThread(uiRunnable);
                break;
            // kind default: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("FreezeShortcutListener kind " + this.kind + " is built nowhere");
        }
    }
}
