/*
 * Keeps the ops list, its spinner and its pull-to-refresh indicator in step with an
 * AppOpsListViewModel. The op groups list and the loading flag are watched as local fields 0 and
 * 1. Their change events, like setViewModel, only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads the affected values and moves its
 * listeners to the observables just read. Finally it writes the list, the spinner's enabled state
 * and the refreshing flag. One loading value drives two views in the same branch: refreshing on
 * while the spinner is disabled, and the reverse.
 */
package github.tornaco.thanos.android.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import github.tornaco.thanos.android.ops.BR;
import github.tornaco.thanos.android.ops.R;
import github.tornaco.thanos.android.ops.model.OpGroup;
import github.tornaco.thanos.android.ops.ops.DataBindingAdapters;
import github.tornaco.thanos.android.ops.ops.by.app.AppOpsListViewModel;

public class ModuleOpsLayoutOpsListBindingImpl extends ModuleOpsLayoutOpsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        // Only the app bar and toolbar are found by id, in slots 4 and 5; the spinner, swipe
        // container and list are located by tag in slots 1 to 3.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 op groups changed, 0x2 loading flag changed, 0x4 view model replaced, 0x8 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ModuleOpsLayoutOpsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleOpsLayoutOpsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields; the slot order here is spinner 1, swipe 2, list 3, appbar 4,
        // toolbar 5.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (AppCompatSpinner) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
                , (Toolbar) bindings[5]
        );
        this.apps.setTag(null);
        // The root has no public field and is kept only so its locating tag can be cleared.
        this.mboundView0 =  (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.swipe.setTag(null);
        setRootTag( root );
        // If no view model is set before this first pass runs, the list gets null, the spinner is
        // enabled and refreshing is off.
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
            setViewModel((AppOpsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppOpsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks 0xd and 0xe, so a new view model refreshes the list and
            // both loading-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration; a true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpGroups((ObservableList<OpGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpGroups(ObservableList<OpGroup> ViewModelOpGroups, int fieldId) {
        // Only BR._all marks the list dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // The same rule holds for the loading flag, which sets bit 0x2.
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
        boolean viewModelIsDataLoadingGetNot = false;
        ObservableBoolean viewModelIsDataLoading = null;
        ObservableList<OpGroup> viewModelOpGroups = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppOpsListViewModel viewModel = mViewModel;
        // Any set bit enters the read phase, since 0xf covers all four.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8: the list changed, the model changed, or a full refresh was
            // requested.
            if ((dirtyFlags & 0xdL) != 0) {

              // read viewModel.opGroups
              if (viewModel != null) {
                  viewModelOpGroups = viewModel.getOpGroups();
              }
                    // Re-points the slot 0 listener at the list just read, or drops it when that
                    // list is null.
                    updateRegistration(0, viewModelOpGroups);
            }
            // Example: a loading toggle alone snapshots 0x2, which passes 0xe but fails 0xd, so
            // the list is neither re-read nor re-sent to the adapter.
            if ((dirtyFlags & 0xeL) != 0) {
              // read viewModel.isDataLoading
              if (viewModel != null) {
                  viewModelIsDataLoading = viewModel.getIsDataLoading();
              }
                    // Re-points the slot 1 listener at the flag just read, or drops it when the
                    // flag is null.
                    updateRegistration(1, viewModelIsDataLoading);
                    if (viewModelIsDataLoading != null) {
                        // A missing model or flag leaves loading false, so the spinner ends up
                        // enabled.
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                    }
                    // the spinner is only usable while no data is loading
                    viewModelIsDataLoadingGetNot = !viewModelIsDataLoadingGet;
            }
        }
        // Passes the list read above, possibly null, to the adapter only for list-related bits.
        if ((dirtyFlags & 0xdL) != 0) {
                DataBindingAdapters.setOpGroups(this.apps, viewModelOpGroups);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.spinner.setEnabled(viewModelIsDataLoadingGetNot);
            // Example: loading true turns refreshing on and disables the spinner; when it flips to
            // false, the callback sets 0x2 and the next pass reverses both.
            this.swipe.setRefreshing(viewModelIsDataLoadingGet);

        }
    }
}
