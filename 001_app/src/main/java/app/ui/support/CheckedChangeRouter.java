package app.ui.support;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import now.fortuitous.thanos.start.DetailedStartRecordsActivity;

/**
 * Routes a checked change by kind: 0 and 1 update a records filter, anything else drives a chip.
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
            default:
                Chip chip = (Chip) callback;
                Marker31 marker31 = chip.OooOo0O;
                if (marker31 != null) {
                    ChipSelection chipSelection = (ChipSelection) ((ClassResolver) marker31).target;
                    boolean changed;
                    // Checking selects this chip alone; unchecking deselects it. Selection is
                    // propagated only if the group actually changed.
                    if (isChecked) {
                        changed = chipSelection.singleSelection(chip);
                    } else {
                        changed = chipSelection.deselectChip(chip, chipSelection.enabled);
                    }
                    if (changed) {
                        chipSelection.propagateSelection();
                    }
                }
                // The chip's own listener runs after the group update, and only when one is set.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.OooOo0;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    break;
                }
                break;
        }
    }
}
