/*
 * Exposes the views of the activity_smart_freeze_apps layout as final fields, together with a
 * SmartFreezeAppsViewModel variable that the layout's expressions read. The getter returns the
 * stored mViewmodel, while the setter is left abstract so the concrete binding can mark its dirty
 * flags and request a rebind. The static inflate and bind helpers all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_smart_freeze_apps. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.power.SmartFreezeAppsViewModel;

public abstract class ActivitySmartFreezeAppsBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewmodel and read during its executeBindings; it may be null.
   */
  protected SmartFreezeAppsViewModel mViewmodel;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @androidx.annotation.NonNull
  public final com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView apps;

  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;

  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @androidx.annotation.NonNull
  public final github.tornaco.android.thanos.widget.SwitchBar switchBar;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order. _localFieldCount tells ViewDataBinding how many
   * observables the subclass can register.
   */
  protected ActivitySmartFreezeAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
      com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView apps,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe,
      github.tornaco.android.thanos.widget.SwitchBar switchBar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.apps = apps;
    this.fab = fab;
    this.swipe = swipe;
    this.switchBar = switchBar;
    this.toolbar = toolbar;
  }

  /**
   * Use this rather than assigning mViewmodel directly, because the implementation is what marks
   * the binding dirty and requests a rebind.
   */
  public abstract void setViewmodel(@androidx.annotation.Nullable SmartFreezeAppsViewModel viewmodel);

  @androidx.annotation.Nullable
  public SmartFreezeAppsViewModel getViewmodel() {
    return mViewmodel;
  }

  @androidx.annotation.NonNull
  public static ActivitySmartFreezeAppsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public static ActivitySmartFreezeAppsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySmartFreezeAppsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivitySmartFreezeAppsBinding>inflateInternal(inflater, R.layout.activity_smart_freeze_apps, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySmartFreezeAppsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent is used, so the returned tree is detached.
    return ViewDataBinding.<ActivitySmartFreezeAppsBinding>inflateInternal(inflater, R.layout.activity_smart_freeze_apps, null, false, component);
  }

  public static ActivitySmartFreezeAppsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartFreezeAppsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view must be the root of an activity_smart_freeze_apps tree for the cast to hold.
    return (ActivitySmartFreezeAppsBinding)bind(component, view, R.layout.activity_smart_freeze_apps);
  }
}
