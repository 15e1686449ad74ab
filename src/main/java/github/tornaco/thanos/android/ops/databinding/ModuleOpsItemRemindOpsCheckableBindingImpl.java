/*
 * Turns an Op into the visible state of one checkable reminder row: the icon, the switch's checked
 * state, the title and the summary. The setters record which inputs changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock.
 * It writes the views only when the op bit (0x2) or the full-refresh bit (0x4) is set. No
 * observable fields are watched, so edits inside an Op that is already bound reach the views only
 * after setOp or invalidateAll is called again.
 */
package github.tornaco.thanos.android.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import github.tornaco.thanos.android.ops.BR;
import github.tornaco.thanos.android.ops.R;
import github.tornaco.thanos.android.ops.model.Op;
import github.tornaco.thanos.android.ops.ops.DataBindingAdapters;

public class ModuleOpsItemRemindOpsCheckableBindingImpl extends ModuleOpsItemRemindOpsCheckableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so mapBindings finds it by id and stores it in
        // slot 5; the other views are found by tag in slots 0 to 4.
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * Bit 0x2 means the op changed and 0x4 means refresh everything; the constructor's
     * invalidateAll replaces this all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ModuleOpsItemRemindOpsCheckableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleOpsItemRemindOpsCheckableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the slot order is root 0, icon 1, title 2, summary 3,
        // switch 4, divider 5.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (View) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (Switch) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to locate these views; the divider was located by id
        // and has no such tag.
        this.appItemRoot.setTag(null);
        this.icon.setTag(null);
        this.itemSwitch.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag( root );
        // Schedules the first full pass, which writes whatever op is set by the time it runs, null
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            if ( mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLastOne == variableId) {
            // The value must be a non-null Boolean, because null fails when it is unboxed for
            // setIsLastOne.
            setIsLastOne((Boolean) variable);
        }
        else if (BR.op == variableId) {
            setOp((Op) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastOne(boolean IsLastOne) {
        // Only stores the value: it sets no dirty bit and requests no rebind, since
        // executeBindings never reads it.
        this.mIsLastOne = IsLastOne;
    }

    @Override
    public void setOp(@Nullable Op Op) {
        this.mOp = Op;
        synchronized(this) {
            // The op bit is set before the rebind request so the pending pass knows to refresh all
            // four op-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.op);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports false, because this binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a setOp that arrives mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Op op = mOp;
        boolean opIsRemind = false;
        String opSummary = null;
        String opTitle = null;
        // Example: after setOp the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the op is read; a
        // snapshot of 0 skips both the reads and the view writes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (op != null) {
                // read op.summary
                opSummary = op.getSummary();
                // read op.isRemind
                opIsRemind = op.isRemind();
                // read op.title
                opTitle = op.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null op, the icon adapter receives null, the switch is unchecked, and
                // both texts are set to null.
                DataBindingAdapters.setAppIcon(this.icon, op);
                CompoundButtonBindingAdapter.setChecked(this.itemSwitch, opIsRemind);
                TextViewBindingAdapter.setText(this.summary, opSummary);
                TextViewBindingAdapter.setText(this.title, opTitle);
        }
    }
}
