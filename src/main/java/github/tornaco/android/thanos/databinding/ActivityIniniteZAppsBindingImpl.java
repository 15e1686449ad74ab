/*
 * Concrete binding that keeps the app list and the swipe refresh indicator in step with an
 * InfiniteZAppsViewModel. Setting the view model sets a bit in mDirtyFlags and requests a rebind,
 * and so does a change in its observable list models or its observable loading flag.
 * executeBindings snapshots and clears the flags, re-reads only the view model parts whose bits
 * are set, and re-registers listeners on the current observables through updateRegistration. It
 * then pushes the values to the views. onFieldChange routes observable callbacks by the local
 * field id given to updateRegistration, so those ids and the flag bits must stay in step.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.common.CommonDataBindingAdapters;
import github.tornaco.android.thanos.infinite.InfiniteZAppsViewModel;

public class ActivityIniniteZAppsBindingImpl extends ActivityIniniteZAppsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 (root, swipe layout and list) have no entry in this table; the constructor
    // reads them and clears their tags.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.switch_bar, 5);
    sViewsWithIds.put(R.id.fab, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityIniniteZAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the swipe layout, the list and the four views in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityIniniteZAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: id 0 is the list models and id 1 is the loading flag, matching
    // updateRegistration and onFieldChange.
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
        // Sets only flag 3, which every mask in executeBindings includes, so a full rebind
        // re-reads both the list models and the loading flag.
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
      // 17 is the id that setViewmodel passes to notifyPropertyChanged; any other id returns
      // false.
      if (17 == variableId) {
          setViewmodel((github.tornaco.android.thanos.infinite.InfiniteZAppsViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable InfiniteZAppsViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Flag 2 lies in both masks, 0xd and 0xe, so a new view model refreshes both the list and
        // the refresh indicator.
        mDirtyFlags |= 0x4L;
    }
    // Listeners hear of the change first, and then executeBindings is scheduled. With a null view
    // model, the list receives null and refreshing becomes false.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the first argument given to updateRegistration: 0 for the list models, 1 for
    // the loading flag.
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelListModels((androidx.databinding.ObservableList<github.tornaco.android.thanos.common.AppListModel>) object, fieldId);
        case 1 :
            return onChangeViewmodelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelListModels(androidx.databinding.ObservableList<github.tornaco.android.thanos.common.AppListModel> ViewmodelListModels, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
        // Flag 0 lies only in mask 0xd, so a list change re-binds the list without touching the
        // refresh indicator; returning true reports the change as handled.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsDataLoading(androidx.databinding.ObservableBoolean ViewmodelIsDataLoading, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
        // Flag 1 lies only in mask 0xe, so a loading change updates the refresh indicator without
        // re-reading the list.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a change arriving during binding
    // sets fresh bits and is picked up by a later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      androidx.databinding.ObservableList<github.tornaco.android.thanos.common.AppListModel> viewmodelListModels = null;
      androidx.databinding.ObservableBoolean viewmodelIsDataLoading = null;
      github.tornaco.android.thanos.infinite.InfiniteZAppsViewModel viewmodel = mViewmodel;
      boolean viewmodelIsDataLoadingGet = false;

      // Example: a loading flag change leaves 0x2. Since 0x2 & 0xd is 0, the list block is
      // skipped; since 0x2 & 0xe is 2, the flag is re-read and setRefreshing runs.
      if ((dirtyFlags & 0xfL) != 0) {
              if ((dirtyFlags & 0xdL) != 0) {
                  if (viewmodel != null) {
                      // read viewmodel.listModels
                      viewmodelListModels = viewmodel.getListModels();
                  }
                  // The registration is updated even when the value is null, so slot 0 follows
                  // whatever list the current view model returns.
                  updateRegistration(0, viewmodelListModels);
              }
              if ((dirtyFlags & 0xeL) != 0) {
                  if (viewmodel != null) {
                      // read viewmodel.isDataLoading
                      viewmodelIsDataLoading = viewmodel.getIsDataLoading();
                  }
                  updateRegistration(1, viewmodelIsDataLoading);

                  // viewmodelIsDataLoadingGet stays false when either the view model or its flag
                  // is null, so the indicator then stops.
                  if (viewmodelIsDataLoading != null) {
                      // read viewmodel.isDataLoading.get()
                      viewmodelIsDataLoadingGet = viewmodelIsDataLoading.get();
                  }
              }
      }
      if ((dirtyFlags & 0xdL) != 0) {
          // Passes the list models, possibly null, to the list through the shared adapter method.
          CommonDataBindingAdapters.setProcessModels(this.apps, viewmodelListModels);
      }
      if ((dirtyFlags & 0xeL) != 0) {
          this.swipe.setRefreshing(viewmodelIsDataLoadingGet);
      }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with flag 3 alone.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.listModels
      flag 1 (0x2L): viewmodel.isDataLoading
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): null
    flag mapping end*/
}
