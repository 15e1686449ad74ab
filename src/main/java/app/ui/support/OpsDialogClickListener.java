/*
 * Handles a choice in the mode dialog for one op row. It dismisses the dialog, turns the chosen
 * index into a mode and, through ThanosManager, runs an OpsAdapterTask only if the service is
 * installed. It then stores the mode on the op and tells the adapter which row and action changed.
 */
package app.ui.support;

import android.content.DialogInterface;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.thanos.android.ops.model.Op;

public final class OpsDialogClickListener implements DialogInterface.OnClickListener {
    public final OpsListAdapter owner;
    public final Op op;
    public final int position;
    public final int action;

    public OpsDialogClickListener(OpsListAdapter opsListAdapter, Op op2, int i, int i2) {
        this.owner = opsListAdapter;
        this.op = op2;
        this.position = i;
        this.action = i2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OpsListAdapter opsListAdapter = this.owner;
        dialog.dismiss();
        // Choice 1 maps to mode 4, choice 2 to mode 1, anything else to mode 0
        int mode = which == 1 ? 4 : 0;
        // Traced: which 1 gives 4, which 2 gives 1, and which 0 or any other value keeps 0.
        if (which == 2) {
            mode = 1;
        }
        ThanosManager.from(opsListAdapter.context).ifServiceInstalled(new OpsAdapterTask(opsListAdapter, this.op, mode, 1));
        // Updated whether or not the service task ran, so the row shows the chosen mode in both
        // cases.
        this.op.mode = mode;
        opsListAdapter.onModeChanged(this.position, this.action);
    }
}
