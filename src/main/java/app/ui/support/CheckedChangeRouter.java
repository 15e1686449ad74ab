package app.ui.support;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import now.fortuitous.thanos.start.DetailedStartRecordsActivity;

/**
 * Routes a checked change by kind: 0 and 1 update a records filter (anything else drove a chip, a
 * library case out of the build).
 * The target must be of the type its kind expects, or the cast fails.
 */
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeRouter(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                DetailedStartRecordsActivity detailedStartRecordsActivity = (DetailedStartRecordsActivity) callback;
                // Storing the flag before reloading means the load sees the new filter value.
                detailedStartRecordsActivity.firstFilterChecked = isChecked;
                detailedStartRecordsActivity.recordsLoader.load(false);
                break;
            case 1:
                DetailedStartRecordsActivity detailedStartRecordsActivity2 = (DetailedStartRecordsActivity) callback;
                detailedStartRecordsActivity2.secondFilterChecked = isChecked;
                detailedStartRecordsActivity2.recordsLoader.load(false);
                break;
            // the default branch (a Material chip's checked change): library-internal, out of the build (notes/library-cases)
            default:
                throw new IllegalStateException("CheckedChangeRouter kind " + kind);
        }
    }
}
