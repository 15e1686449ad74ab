/*
 * Holds confirm-dialog settings in public mutable fields and, when show() runs, copies them into
 * an AlertDialogBuilder and displays the result. The positive and negative buttons each get a
 * DialogClickListener that keeps a reference back to this builder.
 */
package app.ui.support;

import android.content.Context;

public final class ConfirmDialogBuilder {
    public final Context context;
    public String title;
    public String message;
    public String positiveLabel;
    public String negativeLabel;
    public Runnable dismissAction;
    public boolean cancelable;
    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public final void show() {
        // Fields are read once here, so later changes don't affect a shown dialog.
        AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
        String title = this.title;
        builder.setTitle(title);
        builder.setMessage(this.message);
        // Positive uses listener 0. Negative and neutral share listener 1.
        builder.setPositiveButton(this.positiveLabel, new DialogClickListener(this, 0));
        builder.setNegativeButton(this.negativeLabel, new DialogClickListener(this, 1));
        DialogClickListener dialogClickListener = new DialogClickListener(this, 1);
        // The neutral button has a null label yet still gets its own listener instance of kind 1.
        builder.setNeutralButton(null, dialogClickListener);
        boolean z = this.cancelable;
        builder.setCancelable(z);
        builder.show();
    }
}
