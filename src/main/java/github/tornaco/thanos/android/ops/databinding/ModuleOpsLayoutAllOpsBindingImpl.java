/*
 * Keeps the all-ops list and its pull-to-refresh indicator in step with an AllOpsListViewModel.
 * setViewModel and the two observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits and re-reads only the affected view-model
 * properties. It then moves its listeners to the observables it just read and writes the list data
 * and the refreshing flag. The op groups list is local field 0 and the loading flag is local field
 * 1, and onFieldChange routes their change events by that number back into the dirty bits.
 */
package github.tornaco.thanos.android.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import github.tornaco.android.thanos.widget.SwitchBar;
import github.tornaco.thanos.android.ops.BR;
import github.tornaco.thanos.android.ops.R;
import github.tornaco.thanos.android.ops.model.OpGroup;
import github.tornaco.thanos.android.ops.ops.DataBindingAdapters;
import github.tornaco.thanos.android.ops.ops.by.ops.AllOpsListViewModel;

public class ModuleOpsLayoutAllOpsBindingImpl extends ModuleOpsLayoutAllOpsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        // The app bar, toolbar and switch bar carry no binding expressions, so they are found by
        // id into slots 3, 4 and 5.
        sViewsWithIds.put(R.id.switch_bar, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 the op groups list changed, 0x2 the loading flag changed, 0x4 the view model was
     * replaced, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ModuleOpsLayoutAllOpsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleOpsLayoutAllOpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the op groups list and 1 for the loading flag.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (SwitchBar) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.apps.setTag(null);
        // The root RelativeLayout has no public field, so it is kept here only to clear its
        // locating tag.
        this.mboundView0 =  (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipe.setTag(null);
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AllOpsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllOpsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the view model invalidates both values read from it, which is why masks
            // 0xd and 0xe both include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpGroups((ObservableList<OpGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpGroups(ObservableList<OpGroup> ViewModelOpGroups, int fieldId) {
        // Only BR._all counts as a change; any other field id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsDataLoadingGet = false;
        ObservableBoolean viewModelIsDataLoading = null;
        ObservableList<OpGroup> viewModelOpGroups = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllOpsListViewModel viewModel = mViewModel;
        // 0xf covers every bit, so any pending change enters this read phase.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the list is re-read when it changed, when the view model
            // was replaced, or on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

              // read viewModel.opGroups
              if (viewModel != null) {
                  viewModelOpGroups = viewModel.getOpGroups();
              }
                    // Moves the slot 0 listener to the current list, or drops it when the model or
                    // its list is null, so changes on a previously bound list stop setting bit
                    // 0x1.
                    updateRegistration(0, viewModelOpGroups);
            }
            // 0xe = 0x2 | 0x4 | 0x8. Example: a loading toggle alone gives a snapshot of 0x2,
            // which passes here but fails 0xd, so the list adapter is not called again.
            if ((dirtyFlags & 0xeL) != 0) {
              // read viewModel.isDataLoading
              if (viewModel != null) {
                  viewModelIsDataLoading = viewModel.getIsDataLoading();
              }
                    // Same as slot 0, but for the loading flag and bit 0x2.
                    updateRegistration(1, viewModelIsDataLoading);
                    if (viewModelIsDataLoading != null) {
                        // A null view model or a null flag leaves this false, which stops the
                        // refresh indicator.
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                    }
            }
        }
        // Runs the list adapter with the value read above, null included, only when a bit that
        // affects the list is set.
        if ((dirtyFlags & 0xdL) != 0) {
                DataBindingAdapters.setOpGroups(this.apps, viewModelOpGroups);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipe.setRefreshing(viewModelIsDataLoadingGet);

        }
    }
}
