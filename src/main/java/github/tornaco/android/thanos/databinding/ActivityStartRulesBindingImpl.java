/*
 * Keeps the swipe-refresh spinner and the rule list of the start rules screen in step with a
 * StartRuleViewModel. A new model, or a change in its isDataLoading flag or startRules list, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits
 * under the lock and re-reads only what the set bits call for, using mask 0xd for the spinner and
 * 0xe for the list.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;

public class ActivityStartRulesBindingImpl extends ActivityStartRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, swipe, ruleListView) are absent from this id map; those are the
        // three views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.switch_bar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStartRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the highest index 6 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStartRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isDataLoading and 1 for startRules, the same numbering
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (github.tornaco.android.thanos.widget.SwitchBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleListView.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // Queues the first bind; without a model the spinner is set to false and the list adapter
        // gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both 0xd and 0xe, so setting it alone forces both the spinner and
                // the list to be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction (all ones, then bit 3) until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the "viewModel" binding variable
        if (7 == variableId) {
            setViewModel((github.tornaco.android.thanos.start.StartRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable github.tornaco.android.thanos.start.StartRuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because bit 2 belongs to both masks, the next pass re-reads both observables from
            // the new model and re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding of the viewModel property change before the rebind
        // request.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number here is the one given to updateRegistration; true means the base class
        // should schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStartRules((androidx.databinding.ObservableList<app.ui.support.StartRule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0, so only the spinner is refreshed on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartRules(androidx.databinding.ObservableList<app.ui.support.StartRule> ViewModelStartRules, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and resetting the bits together under the lock lets a change that arrives
            // mid-pass start another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model these defaults reach the views: a stopped spinner and a null rule list.
        boolean viewModelIsDataLoadingGet = false;
        androidx.databinding.ObservableList<app.ui.support.StartRule> viewModelStartRules = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        github.tornaco.android.thanos.start.StartRuleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3; a lone isDataLoading change (0x1) enters here, while 0x1 &
            // 0xe is 0 so the rules branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoading
                        viewModelIsDataLoading = viewModel.getIsDataLoading();
                    }
                    // Moves slot 0 onto the observable just read, or to null when no model is set,
                    // so later changes come from the current model.
                    updateRegistration(0, viewModelIsDataLoading);


                    if (viewModelIsDataLoading != null) {
                        // read viewModel.isDataLoading.get()
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, every bit that can change the rule list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startRules
                        viewModelStartRules = viewModel.getStartRules();
                    }
                    updateRegistration(1, viewModelStartRules);
            }
        }
        // View updates come after all reads and each checks its own mask, so the adapter is not
        // re-set for a loading-flag change.
        if ((dirtyFlags & 0xeL) != 0) {

            github.tornaco.thanos.android.module.profile.DataBindingAdapters.setStartRules(this.ruleListView, viewModelStartRules);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swipe.setRefreshing(viewModelIsDataLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel.startRules
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
