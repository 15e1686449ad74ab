/*
 * Binds a RuleListViewModel to a list screen: its items list feeds the RecyclerView adapter and
 * its refreshing flag drives the SwipeRefreshLayout, with an included toolbar binding run
 * alongside. setViewModel, onFieldChange and invalidateAll record changes as bits in mDirtyFlags,
 * and executeBindings later consumes them and updates only the affected views.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.daldetor.android.thanos.R$id;
import github.daldetor.android.thanos.module.common.R$layout;

import util.Consumer;

public final class RuleListActivityBinding extends AppListBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 items list changed, 2 local field 1 changed, 4 refreshing changed, 8 view model
     * replaced, 16 full invalidation; always read and written under this object's lock.
     */
    public long mDirtyFlags;

    public RuleListActivityBinding(DataBindingComponent component, View view, ExtendedFloatingActionButton fab, FastScrollRecyclerView rv, SwipeRefreshLayout refreshLayout, IncludedToolbarBinding toolbar, Toolbar toolbar2) {
        super(component, view, fab, rv, refreshLayout, toolbar, toolbar2);
    }

    @Override
    public final void setViewModel(RuleListViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 25 is the same variable id that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean refreshing = false;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while
            // bindings run sets fresh bits for the next pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RuleListViewModel ruleListViewModel = this.viewModel;
        ObservableArrayList items = null;
        // Mask 29 is 16|8|4|1, 25 is 16|8|1 for the items and 28 is 16|8|4 for refreshing; after
        // setViewModel (bit 8) both views update, while a list change alone (bit 1) touches only
        // the adapter.
        if ((29 & flags) != 0) {
            ObservableArrayList itemList = null;
            if ((flags & 25) != 0) {
                itemList = ruleListViewModel != null ? ruleListViewModel.items : null;
                // Registering the list as local field 0 routes its later changes to onFieldChange,
                // which sets bit 1; refreshing is registered as local field 2 and sets bit 4.
                updateRegistration(0, itemList);
            }
            if ((flags & 28) != 0) {
                ObservableBoolean refreshingState = ruleListViewModel != null ? ruleListViewModel.refreshing : null;
                updateRegistration(2, refreshingState);
                if (refreshingState != null) {
                    refreshing = refreshingState.get();
                }
            }
            items = itemList;
        }
        if ((flags & 25) != 0) {
            ((Consumer) this.recyclerView.getAdapter()).accept(items);
        }
        if ((flags & 28) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies in both masks, so the next executeBindings refreshes every bound view.
            this.mDirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0) {
            // Only fieldId 0 marks a local field dirty; any other property id returns false.
            if (fieldId != 0) {
                return false;
            }
            synchronized (RuleListActivityBinding.this) {
                RuleListActivityBinding.this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            if (localFieldId != 2 || fieldId != 0) {
                return false;
            }
            synchronized (RuleListActivityBinding.this) {
                RuleListActivityBinding.this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (RuleListActivityBinding.this) {
            RuleListActivityBinding.this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int localFieldId, Object viewModel) {
        // A value of another type than RuleListViewModel throws ClassCastException.
        if (25 != localFieldId) {
            return false;
        }
        setViewModel((RuleListViewModel) viewModel);
        return true;
    }

    static {
        // Sized for nine binding indices: view 1 holds the included switchbar container as index
        // 4, and the appbar, toolbar layout, toolbar and fab take indices 5 to 8.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"module_common_switchbar_container"}, new int[]{4}, new int[]{R$layout.module_common_switchbar_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.appbar, 5);
        sparseIntArray.put(R$id.toolbar_layout, 6);
        sparseIntArray.put(R$id.toolbar, 7);
        sparseIntArray.put(R$id.fab, 8);
    }
}
