/*
 * Keeps a dialog's selected set in step with checkbox clicks, and records in changed whether any
 * click actually altered the set.
 */
package app.ui.support;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final DialogState dialogState;

    @Override 
    public final void onClick(DialogInterface dialogInterface, int which, boolean checked) {
        if (checked) {
            DialogState dialogState = this.dialogState;
            // add returns false for an item that is already selected, so changed keeps its value.
            // Items are matched by their toString().
            dialogState.changed |= dialogState.selected.add(this.dialogState.items[which].toString());
        } else {
            DialogState dialogState = this.dialogState;
            boolean changed = dialogState.changed;
            // The non-short-circuit OR always runs remove, and changed turns true only if an item
            // was actually removed.
            dialogState.changed = dialogState.selected.remove(this.dialogState.items[which].toString()) | changed;
        }
    }

    public MultiChoiceListener(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
