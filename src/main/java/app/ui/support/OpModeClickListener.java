/*
 * Click handler for one op row that changes the op's mode in one of two ways, chosen by the mode
 * field. With mode 0 it shows a single-choice dialog of allow, foreground and ignore with the op's
 * current setting preselected, and leaves the change to OpsDialogClickListener. With any other
 * value it moves the op to the next mode at once, hands a SetOpModeAction to
 * ThanosManager.ifServiceInstalled, stores the new mode on the op and asks the adapter to refresh
 * the row at the given uid and position.
 */
package app.ui.support;

import android.content.res.Resources;
import android.view.View;

import com.google.common.collect.Lists;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.android.ops.model.Op;

public final class OpModeClickListener implements View.OnClickListener {
    public final int mode;
    public final OpsListAdapter presenter;
    public final Op op;
    public final int position;
    public final int uid;

    public OpModeClickListener(OpsListAdapter opsListAdapter, Op op, int uid, int i, int mode) {
        this.mode = mode;
        this.presenter = opsListAdapter;
        this.op = op;
        this.uid = uid;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OpsListAdapter opsListAdapter = presenter;
                String[] items = new String[3];
                Resources resources = view.getResources();
                items[0] = resources.getString(R$string.module_ops_mode_allow);
                items[1] = resources.getString(R$string.module_ops_mode_foreground);
                items[2] = resources.getString(R$string.module_ops_mode_ignore);
                String[] itemArray = Lists.newArrayList(items).toArray(new String[0]);
                Op op = this.op;
                Op op2 = op;
                int i = op2.mode;
                // Checked item: mode 1 -> ignore, mode 4 -> foreground, otherwise allow
                int i2 = 0;
                if (i == 1) {
                    i2 = 2;
                } else if (i == 4) {
                    i2 = 1;
                }
                AlertDialogBuilder builder = new AlertDialogBuilder(opsListAdapter.activity);
                builder.setTitle(op2.title);
                // The dialog listener receives the same op, uid and position that this listener
                // was built with.
                OpsDialogClickListener pVar = new OpsDialogClickListener(opsListAdapter, op, uid, position);
                builder.setSingleChoiceItems(itemArray, i2, pVar);
                builder.setCancelable(true);
                builder.show();
                return;
            default:
                OpsListAdapter opsListAdapter2 = presenter;
                Op op3 = this.op;
                int i3 = op3.mode;
                // Cycles 0 -> 4 -> 1 -> 0; any other mode goes back to 0
                int i4 = 0;
                if (i3 == 0) {
                    i4 = 4;
                }
                // Trace for mode 4: i4 stays 0, i5 becomes 1, and i6 keeps 1 because 4 is not 1;
                // for mode 1, i6 is forced to 0.
                int i5 = i3 == 4 ? 1 : i4;
                int i6 = i3 == 1 ? 0 : i5;
                ThanosManager.from(opsListAdapter2.activity).ifServiceInstalled(new SetOpModeAction(opsListAdapter2, op3, i6, 0));
                // The op's mode and the row refresh change whether or not the service is
                // installed; the action itself is built with the new mode passed as an argument.
                op3.mode = i6;
                opsListAdapter2.refreshItem(uid, position);
                return;
        }
    }
}
