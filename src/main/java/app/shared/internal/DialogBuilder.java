package app.shared.internal;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A dialog described by fields, then shown (LockerStartActivity's "biometric not set" dialog).
 * A null text leaves its part out; the negative button only closes the dialog.
 */
public final class DialogBuilder {
    public final Context context;
    public String title;
    public String message;
    public boolean cancelable = true;
    public String positiveText;
    public String negativeText;
    public DialogInterface.OnClickListener onPositive;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final void show() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, onPositive);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        builder.show();
    }
}
