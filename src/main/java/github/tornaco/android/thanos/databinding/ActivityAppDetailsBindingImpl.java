/*
 * Concrete binding for the app details layout that maps the inflated view tree onto the three view
 * fields and stores the three variables. The static id table tells mapBindings which slot of the
 * bindings array each id'd view goes into, and the private constructor reads those slots back by
 * index. The setters only store values, and executeBindings only clears the dirty flags without
 * touching any view.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.apps.AppDetailsViewModel;
import github.tornaco.android.thanos.common.CategoryIndex;
import github.tornaco.android.thanos.core.pm.AppInfo;

public class ActivityAppDetailsBindingImpl extends ActivityAppDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the slot that mapBindings fills for that view id. Slot 0 holds the root
    // RelativeLayout, so these start at 1 and must match the indexes read in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.container, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityAppDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: the root plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAppDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so later lookups of that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; requestRebind then schedules executeBindings.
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
      // An id other than these three returns false, telling the caller that this layout has no
      // such variable. A value of the wrong type for a matching id throws ClassCastException.
      if (11 == variableId) {
          setApp((github.tornaco.android.thanos.core.pm.AppInfo) variable);
      }
      else if (23 == variableId) {
          setCate((github.tornaco.android.thanos.common.CategoryIndex) variable);
      }
      else if (17 == variableId) {
          setViewmodel((github.tornaco.android.thanos.apps.AppDetailsViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCate(@Nullable CategoryIndex Cate) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mCate = Cate;
  }
  @Override
  public void setApp(@Nullable AppInfo App) {
    this.mApp = App;
  }
  @Override
  public void setViewmodel(@Nullable AppDetailsViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observables are registered and there is nothing to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears pending work under the same lock that hasPendingBindings reads.
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
