/*
 * Concrete binding for activity_smart_freeze_apps that keeps the app list and the swipe refresh
 * indicator in step with a SmartFreezeAppsViewModel. setViewmodel and the two observable callbacks
 * only set bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock
 * and re-registers on the observables it reads. It then passes listModels to
 * CommonDataBindingAdapters.setProcessModels for apps and the loading state to
 * swipe.setRefreshing, each only when its own bit or the viewmodel bit is dirty.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.common.CommonDataBindingAdapters;
import github.tornaco.android.thanos.power.SmartFreezeAppsViewModel;

public class ActivitySmartFreezeAppsBindingImpl extends ActivitySmartFreezeAppsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // apps and swipe are not listed here yet still land in slots 2 and 1; their tags are
        // cleared in the constructor. Size 7 covers slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.switch_bar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySmartFreezeAppsBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmartFreezeAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for listModels and 1 for isDataLoading. These are
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (github.tornaco.android.thanos.widget.SwitchBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.apps.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is part of both masks, 0xd and 0xe. A full invalidation
                // therefore refreshes both the list and the refresh indicator.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the "viewmodel" variable
        if (17 == variableId) {
            setViewmodel((SmartFreezeAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SmartFreezeAppsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // A new viewmodel replaces both the list source and the loading source, so 0x4 is part
            // of both executeBindings masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListModels((androidx.databinding.k_2<github.tornaco.android.thanos.common.AppListModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListModels(androidx.databinding.k_2<github.tornaco.android.thanos.common.AppListModel> Viewmodel_listModels, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsDataLoading(androidx.databinding.ObservableBoolean Viewmodel_isDataLoading, int fieldId) {
        // Follows the same rule as the list callback but sets 0x2, which only the 0xe mask
        // includes.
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
            // Copying and clearing the flags under the lock means a change arriving during the
            // rest of this method sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.k_2<github.tornaco.android.thanos.common.AppListModel> viewmodelListModels = null;
        boolean viewmodelIsDataLoadingGet = false;
        SmartFreezeAppsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsDataLoading1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines 0x1, 0x4 and 0x8. For example, a list change alone (0x1) makes 0x1 &
            // 0xd nonzero but 0x1 & 0xe zero, so only the list is pushed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.listModels
                    viewmodelListModels = viewmodel.getListModels();
                }
                // Called even with null, which drops any earlier listener, so an old viewmodel's
                // list no longer marks this binding dirty.
                updateRegistration(0, viewmodelListModels);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isDataLoading
                    viewmodelIsDataLoading1 = viewmodel.getIsDataLoading();
                }
                // Registers on the current isDataLoading observable in slot 1, replacing whatever
                // was registered there before.
                updateRegistration(1, viewmodelIsDataLoading1);


                if (viewmodelIsDataLoading1 != null) {
                    // read viewmodel.isDataLoading.get()
                    viewmodelIsDataLoadingGet = viewmodelIsDataLoading1.o();
                }
            }
        }
        // With a null viewmodel, setProcessModels receives null, and swipe receives false below
        // because viewmodelIsDataLoadingGet keeps its default.
        if ((dirtyFlags & 0xdL) != 0) {

            CommonDataBindingAdapters.setProcessModels(this.apps, viewmodelListModels);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipe.setRefreshing(viewmodelIsDataLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.listModels
        flag 1 (0x2L): viewmodel.isDataLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
