/*
 * Keeps the swipe-refresh spinner and the rule list of the standby rules screen in step with a
 * StandByRuleViewModel. Setting the model, or a change in either of its observables (the
 * isDataLoading flag and the standbyRules list), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and re-reads only the parts
 * whose bits are set. The flag mapping at the end names each bit, and the masks 0xd and 0xe pick
 * the bits that feed the spinner and the list.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;

public class ActivityStandbyRulesBindingImpl extends ActivityStandbyRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views with no expressions are found by id; slots 0 to 2 (root, swipe,
        // ruleListView) are left out here, and the constructor clears the tags of exactly those
        // three after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.switch_bar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStandbyRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one entry per index cast in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStandbyRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for isDataLoading and slot 1 for
        // standbyRules, matching the cases in onFieldChange.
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
        // Schedules the first bind; with no model set yet it stops the spinner and hands the list
        // a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but both masks 0xd and 0xe contain it, so every binding is
                // recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and the constructor then sets bit 3, so this reports
            // pending work from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that knows only a variable id set the model; any id other than 7 returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the "viewModel" binding variable
        if (7 == variableId) {
            setViewModel((github.tornaco.android.thanos.power.StandByRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable github.tornaco.android.thanos.power.StandByRuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in both masks, so a new model makes executeBindings re-read both
            // observables and move both registrations to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        // Announces the viewModel property change to listeners on this binding before the rebind
        // is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStandbyRules((androidx.databinding.ObservableList<github.tornaco.android.thanos.power.StandbyRule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only bit 0, so the next pass refreshes the spinner and leaves the list
                    // adapter untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandbyRules(androidx.databinding.ObservableList<github.tornaco.android.thanos.power.StandbyRule> ViewModelStandbyRules, int fieldId) {
        // Only a change reported as field 0 counts for the list; any other id returns false and
        // sets no bit.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is missing: the spinner gets false and the
        // list adapter gets null.
        boolean viewModelIsDataLoadingGet = false;
        androidx.databinding.ObservableList<github.tornaco.android.thanos.power.StandbyRule> viewModelStandbyRules = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        github.tornaco.android.thanos.power.StandByRuleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3; for example dirtyFlags 0x1 passes this test, but 0x1 &
            // 0xe is 0, so the list branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoading
                        viewModelIsDataLoading = viewModel.getIsDataLoading();
                    }
                    // Points slot 0 at the observable just read, null when there is no model, so
                    // onFieldChange follows the current model's flag.
                    updateRegistration(0, viewModelIsDataLoading);


                    if (viewModelIsDataLoading != null) {
                        // read viewModel.isDataLoading.get()
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                    }
            }
            // 0xe covers bits 1, 2 and 3, the ones that can change which list is shown.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standbyRules
                        viewModelStandbyRules = viewModel.getStandbyRules();
                    }
                    updateRegistration(1, viewModelStandbyRules);
            }
        }
        // The views are updated after all reads, each guarded by its own mask, so an isDataLoading
        // change never re-sets the list.
        if ((dirtyFlags & 0xeL) != 0) {

            github.tornaco.thanos.android.module.profile.DataBindingAdapters.setStandByRules(this.ruleListView, viewModelStandbyRules);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swipe.setRefreshing(viewModelIsDataLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel.standbyRules
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
