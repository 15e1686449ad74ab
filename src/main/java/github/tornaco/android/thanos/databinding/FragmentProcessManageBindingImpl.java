/*
 * Binds a fragment layout with a LinearLayout root, a SwipeRefreshLayout (swipe) and a
 * RecyclerView (apps) to a ProcessManageViewModel. Each observed value has its own dirty bit: 0x1
 * for the m object from getMergedItems and 0x2 for the ObservableBoolean from getIsDataLoading.
 * The view model itself is 0x4 and invalidateAll uses 0x8. executeBindings takes a snapshot of the
 * bits, then re-reads, re-registers and writes only the values whose mask matches. So a loading
 * change refreshes the spinner without touching the list. The constructor calls invalidateAll so
 * the first pass writes both views.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import github.tornaco.android.thanos.core.process.RunningState;
import github.tornaco.android.thanos.process.ProcessManageViewModel;

public class FragmentProcessManageBindingImpl extends FragmentProcessManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProcessManageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, swipe at 1 and apps at 2, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProcessManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the local field ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.apps.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so both views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((ProcessManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProcessManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks because both observed values are read from the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the slots passed to updateRegistration in
                // executeBindings; any other id returns false.
                return onChangeViewModelMergedItems((m<RunningState.MergedItem>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMergedItems(m<RunningState.MergedItem> ViewModelMergedItems, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks the base class for a rebind; changes with a non-zero
                    // field id are ignored.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so updates during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        m<RunningState.MergedItem> viewModelMergedItems = null;
        boolean viewModelIsDataLoadingGet = false;
        ObservableBoolean viewModelIsDataLoading = null;
        ProcessManageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only isDataLoading fired, the flags are 0x2 and
            // 0x2&0xd is 0, so the list is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mergedItems
                        viewModelMergedItems = viewModel.getMergedItems();
                    }
                    updateRegistration(0, viewModelMergedItems);
            }
            // 0xe is 0x2|0x4|0x8: a loading change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoading
                        viewModelIsDataLoading = viewModel.getIsDataLoading();
                    }
                    updateRegistration(1, viewModelIsDataLoading);


                    // If the view model or its ObservableBoolean is null,
                    // viewModelIsDataLoadingGet stays false and the spinner is stopped.
                    if (viewModelIsDataLoading != null) {
                        // read viewModel.isDataLoading.get()
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.o();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelMergedItems may be null here when the view model is null.
            DataBindingAdapters.setProcessModels(this.apps, viewModelMergedItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipe.setRefreshing(viewModelIsDataLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mergedItems
        flag 1 (0x2L): viewModel.isDataLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
