/*
 * Binds the rule list screen by finding its views once and then keeping the rule list and the
 * swipe spinner in step with the view model. The bits in mDirtyFlags record what changed.
 * setViewModel, invalidateAll and the change callbacks from the model's rule list and loading flag
 * each set a bit, and each then requests a rebind. executeBindings takes and clears the bits under
 * the lock. It re-reads only the values whose bits are set, moves its change registrations to the
 * observables it just read, and pushes the results into the views.
 */
package github.tornaco.thanos.android.module.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import github.tornaco.thanos.android.module.profile.BR;
import github.tornaco.thanos.android.module.profile.DataBindingAdapters;
import github.tornaco.thanos.android.module.profile.R;

public class ModuleProfileRuleListActivityBindingImpl extends ModuleProfileRuleListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag and map to slots 3 to 6; slots 0 to 2
    // (root, swipe, list) are the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.switch_bar, 5);
    sViewsWithIds.put(R.id.fab, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ModuleProfileRuleListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array with the layout's views, one slot for each index cast
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ModuleProfileRuleListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observables are watched: local field 0 is the rule list and 1 is the loading flag, the
    // same ids used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
        , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (github.tornaco.android.thanos.widget.SwitchBar) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ruleListView.setTag(null);
    this.swipe.setTag(null);
    // The binding tags are cleared from the views, and the root's tag is then used to tie the root
    // view to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and is part of every mask tested in executeBindings, so this
        // bit alone refreshes both views.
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
    if (BR.viewModel == variableId) {
      setViewModel((github.tornaco.thanos.android.module.profile.RuleListViewModel) variable);
    }
    else {
      // Any id other than BR.viewModel returns false, which tells the caller that this layout has
      // no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable github.tornaco.thanos.android.module.profile.RuleListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new model means both the list and the loading flag must be re-read from it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRuleInfoList((androidx.databinding.ObservableList<github.tornaco.android.thanos.core.profile.RuleInfo>) object, fieldId);
      case 1 :
        return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRuleInfoList(androidx.databinding.ObservableList<github.tornaco.android.thanos.core.profile.RuleInfo> ViewModelRuleInfoList, int fieldId) {
    // Only a whole-object notification (BR._all) marks the list dirty; returning true lets the
    // base class schedule a rebind.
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
      // Bits are copied and cleared in one step under the lock, so a change that arrives while the
      // bindings run sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsDataLoadingGet = false;
    androidx.databinding.ObservableList<github.tornaco.android.thanos.core.profile.RuleInfo> viewModelRuleInfoList = null;
    github.tornaco.thanos.android.module.profile.RuleListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers the list, a new model or a full refresh (0x1|0x4|0x8). For example, a
        // loading-flag change sets only 0x2, and 0x2 & 0xd is 0, so the list is neither re-read
        // nor pushed again.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.ruleInfoList
              viewModelRuleInfoList = viewModel.getRuleInfoList();
            }
            // Moves the change listener to the current list, or drops it when the list is null, so
            // later list changes come back as field 0.
            updateRegistration(0, viewModelRuleInfoList);
        }

        // 0xe covers the loading flag, a new model or a full refresh (0x2|0x4|0x8).
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.isDataLoading
              viewModelIsDataLoading = viewModel.getIsDataLoading();
            }
            updateRegistration(1, viewModelIsDataLoading);


            // With no model or no flag object, the spinner is set to false.
            if (viewModelIsDataLoading != null) {
                // read viewModel.isDataLoading.get()
                viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        DataBindingAdapters.setRuleInfoList(this.ruleListView, viewModelRuleInfoList);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.swipe.setRefreshing(viewModelIsDataLoadingGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.ruleInfoList
        flag 1 (0x2L): viewModel.isDataLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
