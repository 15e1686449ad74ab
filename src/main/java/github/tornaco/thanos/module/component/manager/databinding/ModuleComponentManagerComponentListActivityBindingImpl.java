/*
 * Binds the component list screen: the toolbar title follows the app's label, the swipe refresh
 * spinner follows the view model's loading flag, and the list view gets the view model's component
 * models through a binding adapter. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, then updates only
 * the views whose inputs changed. The two observables read from the view model sit in slots 0 and
 * 1, so replacing either of them, or the view model itself, moves the listener to the new object.
 */
package github.tornaco.thanos.module.component.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.module.component.manager.BR;
import github.tornaco.thanos.module.component.manager.ComponentListViewModel;
import github.tornaco.thanos.module.component.manager.R;
import github.tornaco.thanos.module.component.manager.model.ComponentModel;

public class ModuleComponentManagerComponentListActivityBindingImpl extends ModuleComponentManagerComponentListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding expressions are found by id, and the numbers are their slots in the
    // bindings array. Slots 0 to 3 are already taken by the root, toolbar, swipe layout and list
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar_container, 5);
    sViewsWithIds.put(R.id.search_view, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ModuleComponentManagerComponentListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root plus the six views passed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ModuleComponentManagerComponentListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves one observable slot for the component models and one for the loading flag,
    // matching the ids used by onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[3]
        , (com.miguelcatalan.materialsearchview.MaterialSearchView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        );
    // Clearing these tags removes the markers the layout used to locate the bound views, so they
    // don't stay on the views afterwards.
    this.componentListView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipe.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Forces a first full binding pass, so the views show the initial values even while both are
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the 0x10 bit is enough, because every mask tested in executeBindings
        // includes it, so all three view updates run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value of the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for an unknown id, so the caller can tell the variable does not belong to this
   * layout; a value of the wrong type fails at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.app == variableId) {
      setApp((AppInfo) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ComponentListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setApp(@Nullable AppInfo App) {
    // Example: setApp alone sets 0x4, which matches mask 0x14 but not 0x1b, so only the toolbar
    // title is updated and the view model is not read.
    this.mApp = App;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.app);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ComponentListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 matches both 0x19 and 0x1a, so a new view model re-reads and re-registers both
        // observables and refreshes the list and the spinner.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, 0 for the component models and 1 for
    // the loading flag; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelComponentModels((androidx.databinding.k_2<github.tornaco.thanos.module.component.manager.model.ComponentModel>) object, fieldId);
      case 1 :
        return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelComponentModels(androidx.databinding.k_2<ComponentModel> ViewModelComponentModels, int fieldId) {
    // Only a change reported as BR._all marks the list dirty; any other field id returns false and
    // triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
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
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter called during this pass sets
      // fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    github.tornaco.android.thanos.core.pm.AppInfo app = mApp;
    github.tornaco.thanos.module.component.manager.ComponentListViewModel viewModel = mViewModel;
    java.lang.String appLabel = null;
    androidx.databinding.k_2<github.tornaco.thanos.module.component.manager.model.ComponentModel> viewModelComponentModels = null;
    androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
    boolean viewModelIsDataLoadingGet = false;

    // A null app leaves the title null.
    if ((dirtyFlags & 0x14L) != 0) {

          // read app.getAppLabel()
          appLabel = (app != null) ? app.getAppLabel() : null;
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // The nested masks let a change to only the list, or only the loading flag, skip reading
        // the other observable.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.componentModels
            viewModelComponentModels = (viewModel != null) ? viewModel.getComponentModels() : null;

            // Re-registering slot 0 moves the listener from the previous list to the one just
            // read.
            updateRegistration(0, viewModelComponentModels);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // read viewModel.isDataLoading
            viewModelIsDataLoading = (viewModel != null) ? viewModel.getIsDataLoading() : null;

            // When the view model or its observable is null, the loading value falls back to
            // false, which stops the spinner.
            updateRegistration(1, viewModelIsDataLoading);

            // read viewModel.isDataLoading.get()
            viewModelIsDataLoadingGet = (viewModelIsDataLoading != null) ? viewModelIsDataLoading.o() : false;
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The adapter receives null for the list when there is no view model.
        github.tornaco.thanos.module.component.manager.DataBindingAdapters.setComponents(this.componentListView, viewModelComponentModels);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.swipe.setRefreshing(viewModelIsDataLoadingGet);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // Example: right after invalidateAll the flags are 0x10, which matches 0x14, so the title
        // is set from the app label, or to null if there is no app.
        this.toolbar.setTitle(appLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.componentModels
      flag 1 (0x2L): viewModel.isDataLoading
      flag 2 (0x4L): app
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
