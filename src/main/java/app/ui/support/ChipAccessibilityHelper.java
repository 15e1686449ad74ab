/*
 * Exposes a chip to accessibility services as a host node plus virtual children: id 0 stands for
 * the chip body and id 1 for its close icon. collectVirtualViews decides which ids exist, and
 * findVirtualViewAt maps touch points to them. The populate methods describe each node.
 * performVirtualViewAction and onVirtualViewFocusChanged route clicks and focus back onto the chip
 * and its ChipBackgroundDrawable.
 */
package app.ui.support;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final int findVirtualViewAt(float x, float y) {
        Chip chip = this.chip;
        // A point outside that rect, or any point while chip.OooO0Oo() is false, resolves to id 0,
        // the body.
        return (chip.OooO0Oo() && Chip.OooO00o(chip).contains(x, y)) ? 1 : 0;
    }

    @Override
    public final void collectVirtualViews(ArrayList virtualViewIds) {
        // Id 0 is always listed. Id 1 is added only when chip.OooO0Oo() holds, the drawable exists
        // with closeIconVisible set, and chip.OooOo00 is non-null.
        virtualViewIds.add(0);
        Chip chip = this.chip;
        if (chip.OooO0Oo()) {
            ChipBackgroundDrawable drawable = chip.OooOOo0;
            if (drawable != null && drawable.closeIconVisible && chip.OooOo00 != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final boolean performVirtualViewAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; every other action returns false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // For id 1 the result is true only when a listener ran. The sound (0 is the click
                // effect) plays and the event is sent either way.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.OooOo00;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    handled = true;
                }
                if (chip.Oooo000) {
                    chip.OooOooo.sendVirtualViewEvent(1, 1);
                }
            }
        }
        return handled;
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, AccessibilityNodeWrapper node) {
        String description;
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        CharSequence fallbackText = "";
        if (virtualViewId != 1) {
            // Any id other than 1 gets an empty description and the static Chip.Oooo0OO bounds,
            // with no action or class name added.
            node.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.Oooo0OO);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            node.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            int resId = R.string.mtrl_chip_close_icon_content_description;
            Object[] formatArgs = new Object[1];
            // Null or empty chip text becomes an empty string, and trim drops whitespace the
            // format leaves around it.
            if (!TextUtils.isEmpty(text)) {
                fallbackText = text;
            }
            formatArgs[0] = fallbackText;
            description = context.getString(resId, formatArgs).trim();
            node.setContentDescription(description);
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.OooO0O0(chip));
        node.addAction(AccessibilityActionWrapper.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
        node.setClassName(Button.class.getName());
    }

    @Override
    public final void populateHostNode(AccessibilityNodeWrapper node) {
        Chip chip = this.chip;
        ChipBackgroundDrawable drawable = chip.OooOOo0;
        // Without a drawable the host is reported as not checkable.
        boolean z = drawable != null && drawable.checkable;
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setCheckable(z);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        node.setText(chip.getText());
    }

    @Override
    public final void onVirtualViewFocusChanged(int virtualViewId, boolean hasFocus) {
        Chip chip = this.chip;
        if (virtualViewId == 1) {
            // Only id 1 updates the flag, but the close-icon state is reapplied for any id from
            // the flag's current value. True selects pressed plus enabled and false the default
            // state. A redraw is requested only when setCloseIconState reports a change.
            chip.OooOoO = hasFocus;
        }
        ChipBackgroundDrawable drawable = chip.OooOOo0;
        boolean z2 = chip.OooOoO;
        if (drawable.closeIcon != null ? drawable.setCloseIconState(z2 ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled} : ChipBackgroundDrawable.DEFAULT_STATE) : false) {
            chip.refreshDrawableState();
        }
    }
}
