package app.shared.internal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Dialog button actions, chosen by kind. Only the kind that the code builds is written:
 * 29: positive button of LockerStartActivity's "biometric not set" dialog (target = the activity):
 * opens the system security settings, where a biometric is enrolled.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity target;
    public final int kind;

    public DialogClickListener(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 29:
                target.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                return;
            default:
                throw new IllegalStateException("DialogClickListener kind " + kind + " is not built");
        }
    }
}
