/*
 * Runs a small UI-thread action chosen by an integer kind; target holds the object that the action
 * needs.
 */
package app.ui.support;

import now.fortuitous.thanos.power.FreezeAllShortcutActivity;

/**
 * Work posted to the UI thread; kind picks what it does. Only kind 29 is built (by
 * FreezeShortcutListener kind 0): the freeze-all shortcut's freeze has been reported, so its
 * activity finishes.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 29: {
                // Both casts throw a ClassCastException when the runnable was built with another
                // target or when the listener's target is not that activity.
                FreezeShortcutListener listener = (FreezeShortcutListener) this.target;
                ((FreezeAllShortcutActivity) listener.target).finish();
                break;
            }
            default:
                throw new IllegalStateException("UiRunnable kind " + this.kind + " is built nowhere");
        }
    }
}
