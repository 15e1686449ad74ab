package app.ui.support;

import android.content.DialogInterface;

import now.fortuitous.thanos.launchother.LaunchOtherAppAskActivity;

public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The target must be the type the kind expects, or the cast throws.
        switch (this.kind) {
            case 0:
                // Kind 0 ends the activity once the dialog closes.
                int value = LaunchOtherAppAskActivity.DEFAULT_VALUE;
                ((LaunchOtherAppAskActivity)this.target).finish();
                return;
            default:
                Object host = this.target;
                // No other kind is built; they only fail fast with a NullPointerException on a
                // null target.
                host.getClass();
        }
    }
}
