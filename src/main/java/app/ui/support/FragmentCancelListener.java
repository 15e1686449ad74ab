/*
 * Cancel listener that forwards a dialog's cancel to its DialogFragment, passing the fragment's
 * own current dialog rather than the interface it was handed.
 */
package app.ui.support;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {

    public final DialogFragment fragment;

    public FragmentCancelListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        DialogFragment fragment = this.fragment;
        Dialog dialog2 = fragment.getDialog();
        // If the fragment currently has no dialog, the cancel is dropped.
        if (dialog2 != null) {
            fragment.onCancel(dialog2);
        }
    }
}
