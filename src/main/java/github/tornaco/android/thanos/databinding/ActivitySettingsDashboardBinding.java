/*
 * Exposes the app bar, container, two extended floating action buttons and toolbar of the
 * activity_settings_dashboard layout as final fields. It also provides static helpers that inflate
 * that layout or bind a view already inflated from it. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, each with
 * R.layout.activity_settings_dashboard. Overloads lacking a component take
 * DataBindingUtil.getDefaultComponent(), and subclasses fill the fields through the protected
 * constructor.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanos.R;

public abstract class ActivitySettingsDashboardBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;

  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;

  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton guide;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The view parameters follow alphabetical field order, so a subclass must cast its slots to
   * match. _localFieldCount is passed on as the number of observables ViewDataBinding tracks.
   */
  protected ActivitySettingsDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.FrameLayout container,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton guide,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.fab = fab;
    this.guide = guide;
    this.toolbar = toolbar;
  }

  @androidx.annotation.NonNull
  public static ActivitySettingsDashboardBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Supplies the component from DataBindingUtil.getDefaultComponent() so callers can omit it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is also
   * added to it.
   */
  @androidx.annotation.Nullable
  public static ActivitySettingsDashboardBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySettingsDashboardBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsDashboardBinding>inflateInternal(inflater, R.layout.activity_settings_dashboard, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySettingsDashboardBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned tree itself.
    return ViewDataBinding.<ActivitySettingsDashboardBinding>inflateInternal(inflater, R.layout.activity_settings_dashboard, null, false, component);
  }

  public static ActivitySettingsDashboardBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsDashboardBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view must be the root of an activity_settings_dashboard tree, because the layout id picks
    // the binding that is then cast to this type.
    return (ActivitySettingsDashboardBinding)bind(component, view, R.layout.activity_settings_dashboard);
  }
}
