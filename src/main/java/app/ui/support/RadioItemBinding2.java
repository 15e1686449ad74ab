/*
 * Holds a checked flag and two strings for a radio-button row and pushes them into its views,
 * tracking what changed in a bit mask. Each setter stores its value, sets its bit under the
 * object's lock, fires a property notification and requests a rebind. executeBindings later takes
 * and clears the mask and updates only the views whose bits are set.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioItemBinding2 extends RadioItemBinding {
    /**
     * Pending-change bits are 1 for checked, 2 for subtitleText, 4 for labelText and 8 for
     * everything, guarded by this object's lock.
     */
    public long mDirtyFlags;

    public RadioItemBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView, MaterialRadioButton materialRadioButton, RelativeLayout relativeLayout, TextView textView2) {
        super(dataBindingComponent, view, textView, materialRadioButton, relativeLayout, textView2);
    }

    @Override
    public final void setLabel(String str) {
        // Stores into subtitleText, which executeBindings writes to subtitleView.
        this.subtitleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        // Stores into labelText, which drives the text and visibility of titleView.
        this.labelText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long updatedFlags;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter running after this point
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean checkedValue = this.checked;
        String subtitle = this.subtitleText;
        String label = this.labelText;
        // Each mask combines a field's bit with 8. For example, setChecked alone leaves 1: 1&9
        // updates the radio button, while 1&12 and 1&10 are zero, so both text views are left
        // alone.
        boolean isChecked = (dirtyFlags & 9) != 0 ? ViewDataBinding.safeUnbox(checkedValue) : false;
        long labelFlags = dirtyFlags & 12;
        boolean hasLabel = labelFlags != 0 ? label != null : false;
        if (labelFlags != 0) {
            if (hasLabel) {
                updatedFlags = dirtyFlags | 32;
            } else {
                updatedFlags = dirtyFlags | 16;
            }
            dirtyFlags = updatedFlags;
        }
        // A null labelText hides titleView with GONE, and any non-null string, even an empty one,
        // makes it VISIBLE.
        int labelVisibility = hasLabel ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
            this.titleView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 9) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, isChecked);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches all three update masks, so the next pass rewrites every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setChecked((Boolean) variable);
            return true;
        }
        if (21 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (4 != variableId) {
            return false;
        }
        setSubtitle((String) variable);
        return true;
    }
}
