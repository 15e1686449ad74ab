/*
 * Binds a header row that shows the title resource of the view model's category in a single
 * TextView. Bit 1 of dirtyFlags marks a new view model and bit 2 marks a full invalidation, and
 * executeBindings only touches the text when either bit is set.
 */
package app.ui.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OpsItemHeaderBinding extends ViewBindingBase {
    public long dirtyFlags;
    public final TextView textView;

    public OpsItemHeaderBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // This value is overwritten at once by invalidateAll below, which sets the flags to 2.
        this.dirtyFlags = -1;
        // Expects two views in the layout, the root LinearLayout at index 0 and the title TextView
        // at index 1. Their tags are cleared after mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        TextView titleView = (TextView) bindings[1];
        this.textView = titleView;
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only binding variable id 7, the view model, is accepted; any other id is ignored and
        // reported with false.
        if (7 != variableId) {
            return false;
        }
        setViewModel((ViewModelState) variable);
        return true;
    }

    @Override
    public final void setViewModel(ViewModelState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long pendingFlags;
        int viewModelCategoryTitleRes;
        OpsCategory category;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and requests another rebind.
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewModelState viewModel = this.viewModel;
        long j = 3 & pendingFlags;
        if (j == 0 || viewModel == null) {
            category = null;
        } else {
            category = viewModel.category;
        }
        // With no view model or no category, the id falls back to 0. For example, flags of 2 after
        // invalidateAll give 3 & 2 = 2, so the text is still set.
        if ((j == 0 || category == null) ? false : true) {
            viewModelCategoryTitleRes = category.titleRes;
        } else {
            viewModelCategoryTitleRes = 0;
        }
        if (j != 0) {
            this.textView.setText(viewModelCategoryTitleRes);
        }
    }
}
