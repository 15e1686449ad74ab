/*
 * Coalesces sheet offset updates into one task posted for the sheet view's next animation frame.
 * The constructor sets the mode: 0 with a bottom sheet, 1 with a side sheet, and 2 with no
 * behavior or updater. updateOffset stores the latest offset and posts the updater only when no
 * post is pending.
 */
package app.ui.support;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetOffsetUpdater {
    public Object behavior;
    public Object updater;
    public boolean scheduled;
    public int offset;
    /**
     * Chooses the branch in updateOffset: 0 takes the bottom-sheet path and every other value
     * takes the default branch.
     */
    public final int mode;

    public SheetOffsetUpdater(SideSheetBehavior behavior) {
        this.mode = 1;
        this.behavior = behavior;
        this.updater = new DispatchRunnable2(this, 19);
    }

    public SheetOffsetUpdater(BottomSheetBehavior behavior) {
        this.mode = 0;
        this.behavior = behavior;
        this.updater = new ViewLayoutTask(this, 2);
    }

    public SheetOffsetUpdater() {
        this.mode = 2;
    }

    public void updateOffset(int offset) {
        switch (this.mode) {
            case 0:
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.behavior;
                // When the view reference or its referent is null, the call returns without
                // storing the offset or posting anything.
                Reference<?> reference = bottomSheet.OoooooO;
                if (reference != null) {
                    if (reference.get() != null) {
                        this.offset = offset;
                        // While scheduled is true, later calls only overwrite offset, so the
                        // single pending task sees the latest value.
                        if (!this.scheduled) {
                            ((View) bottomSheet.OoooooO.get()).postOnAnimation((ViewLayoutTask) this.updater);
                            this.scheduled = true;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.behavior;
                Reference<?> reference2 = sideSheet.OooOoo0;
                if (reference2 != null) {
                    if (reference2.get() != null) {
                        this.offset = offset;
                        if (!this.scheduled) {
                            ((View) sideSheet.OooOoo0.get()).postOnAnimation((DispatchRunnable2) this.updater);
                            this.scheduled = true;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
