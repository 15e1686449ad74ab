/*
 * Runnable that does one of two things to a ComponentActivity, picked by an action code set at
 * construction. Code 0 refreshes the options menu. Any other code calls ComponentActivity.OooOOOo
 * and ignores two specific exceptions that arise after state is saved or once the fragment host is
 * gone.
 */
package app.ui.support;

import androidx.activity.ComponentActivity;

public final class ActivityMenuRunnable implements Runnable {
    public final int action;
    public final ComponentActivity activity;

    @Override
    public final void run() {
        ComponentActivity componentActivity = this.activity;
        // Only 0 selects the menu refresh; every other value, negatives included, takes the
        // default branch.
        switch (this.action) {
            case 0:
                int i = ComponentActivity.Oooo000;
                componentActivity.invalidateOptionsMenu();
                return;
            default:
                try {
                    ComponentActivity.OooOOOo(componentActivity);
                    return;
                } catch (IllegalStateException e) {
                    // An IllegalStateException is ignored only when its message equals the
                    // after-save-state text; any other is rethrown.
                    if (ObjectChecks.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    // A NullPointerException is ignored only for the null fragment-host handler
                    // message; any other is rethrown.
                    if (ObjectChecks.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
        }
    }

    public ActivityMenuRunnable(ComponentActivity componentActivity, int i) {
        this.action = i;
        this.activity = componentActivity;
    }
}
