/*
 * Dialog button listener that dismisses its owner on every click. The mode chosen at construction
 * selects a switch branch, but both branches call dismiss, and the button index is ignored.
 */
package app.ui.support;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogOwner owner;
    public final int mode;

    public DialogClickListener(DialogOwner dialogOwner, int i) {
        this.mode = i;
        this.owner = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                this.owner.dismiss();
                return;
        }
    }
}
