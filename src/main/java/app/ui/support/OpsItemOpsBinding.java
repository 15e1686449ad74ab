/*
 * Data binding for a card list item showing an Op's icon, title and summary. setOp stores the op,
 * sets dirty bit 0x8 and requests a rebind, and invalidateAll sets bit 0x10. executeBindings takes
 * and clears the flags under the binding's monitor, and when either bit is present it writes the
 * op's fields to the views. Other variables are only type-checked and have no effect on the views.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.android.ops.model.Op;

public final class OpsItemOpsBinding extends OpItemBinding2 {
    /**
     * Maps the root card's view id to binding index 4, filled once by the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.app_item_root, 4);
    }

    public OpsItemOpsBinding(DataBindingComponent bindingComponent, View root, CardView appItemRoot, AppCompatImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, root, appItemRoot, icon, title, subtitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 marks a full rebind and is tested together with
                // the op bit through mask 0x18.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 14 changes state. Id 19 accepts only null, id 1 only checks the cast, and id 8
        // also rejects null through getClass. Unknown ids return false.
        if (19 == variableId) {
            // only null is accepted for this variable
            if (variable != null) {
                throw new ClassCastException();
            }
        }
        else if (1 == variableId) {
            AppInfo appInfo = (AppInfo) variable;
        }
        else if (8 == variableId) {
            ((Boolean) variable).getClass();
        }
        else if (14 == variableId) {
            setOp((Op) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOp(Op op) {
        // The op is stored before the dirty bit is set, so the rebind reads the new value.
        this.op = op;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 14 matches the id that setVariable routes to setOp.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set by a later setter call
            // survive for the next pass instead of being cleared by this one.
            mDirtyFlags = 0;
        }
        java.lang.String opTitle = null;
        int opIconRes = 0;
        java.lang.String opSummary = null;
        Op op = this.op;

        if ((dirtyFlags & 0x18L) != 0) {
                // With a null op the icon gets resource id 0 and both texts are set to null.
                if (op != null) {
                    // read op.title
                    opTitle = op.title;
                    // read op.summary
                    opSummary = op.summary;
                    opIconRes = op.iconRes;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.icon.setImageResource(opIconRes);
            TextViewBindingAdapter.setText(this.titleText, opTitle);
            TextViewBindingAdapter.setText(this.subtitleText, opSummary);
        }
    }
}
