/*
 * Implements the trampoline screen binding, keeping the swipe-refresh spinner and the replacements
 * list in step with the current TrampolineViewModel. Setting the view model, or a change in either
 * of its two observables (replacements and isDataLoading), sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock and
 * re-registers listeners on whatever observables the model now returns. It then pushes to the
 * views only the values whose bits were set. invalidateAll marks everything dirty, and that is how
 * the first bind after construction covers both views.
 */
package github.tornaco.android.thanox.module.activity.trampoline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import github.tornaco.android.thanox.module.activity.trampoline.BR;
import github.tornaco.android.thanox.module.activity.trampoline.DataBindingAdapters;
import github.tornaco.android.thanox.module.activity.trampoline.R;

public class ModuleActivityTrampolineActivityBindingImpl extends ModuleActivityTrampolineActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of the four views reached by id rather than by tag to their slots in the
        // bindings array. Slots 0 to 2 hold the root, swipe and replacements views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.switch_bar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }

    /**
     * Root RelativeLayout, held only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ModuleActivityTrampolineActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view index 0 to 6 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ModuleActivityTrampolineActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slot 0 for viewModel.replacements and slot 1 for
        // viewModel.isDataLoading, matching the cases in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
                , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (github.tornaco.android.thanos.widget.SwitchBar) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that were used to locate these views once their references are held.
        // setRootTag then stores this binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        this.replacements.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone makes every mask tested in executeBindings match, so both views are
            // refreshed on the next pass. It replaces the flags rather than ORing into them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by a setter, an observable change or invalidateAll has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReplacements((androidx.databinding.k_2<github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineModel>) object, fieldId);
            case 1:
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReplacements(androidx.databinding.k_2<github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineModel> ViewModelReplacements, int fieldId) {
        // Only a notification for all properties marks the list dirty. A change reported for any
        // specific property id returns false and triggers no rebind, and the same holds for
        // isDataLoading below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((github.tornaco.android.thanox.module.activity.trampoline.TrampolineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable github.tornaco.android.thanox.module.activity.trampoline.TrampolineViewModel ViewModel) {
        // Bit 0x4 matches both masks in executeBindings, so a new model re-reads both observables
        // and moves the listener registrations onto them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting the flags inside the same lock means a change that arrives
            // while the views are being updated sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.k_2<github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineModel> viewModelReplacements = null;
        boolean viewModelIsDataLoadingBoolean = false;
        github.tornaco.android.thanox.module.activity.trampoline.TrampolineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: the list changed, the model changed, or everything was
            // invalidated. For example, setViewModel alone gives 0x4, and 0x4 & 0xd is non-zero,
            // so the list is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.replacements
                    viewModelReplacements = (viewModel != null) ? viewModel.getReplacements() : null;
                // Moves the slot 0 listener from the previous observable to the new one. A null
                // model yields null here, which leaves the slot observing nothing.
                updateRegistration(0, viewModelReplacements);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = (viewModel != null) ? viewModel.getIsDataLoading() : null;
                // Does the same for slot 1. With a null model or a null observable the refreshing
                // value stays false, so the spinner is hidden.
                updateRegistration(1, viewModelIsDataLoading);


                    // read viewModel.isDataLoading.o()
                    viewModelIsDataLoadingBoolean = (viewModelIsDataLoading != null) ? viewModelIsDataLoading.o() : false;
            }
        }
        // Uses the same 0xd mask, so the adapter receives the list exactly when it was re-read
        // above, including null when there is no model.
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapters.setReplacements(this.replacements, viewModelReplacements);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe covers bits 1, 2 and 3. For example, a change to isDataLoading alone gives 0x2,
            // which skips the list update but sets the spinner from o().
            this.swipe.setRefreshing(viewModelIsDataLoadingBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.replacements
        flag 1 (0x2L): viewModel.isDataLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
