/*
 * Exposes the views of the activity_running_services_details layout as final fields and offers
 * static helpers that inflate that layout or attach to a view already inflated from it. Both
 * inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.activity_running_services_details, and both bind paths end in ViewDataBinding.bind with
 * the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references through
 * the protected constructor.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanos.R;

public abstract class ActivityRunningServicesDetailsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton appConfig;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;

  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton stopApp;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * binding can track. A subclass must pass the views in exactly this parameter order when it
   * casts entries of its bindings array.
   */
  protected ActivityRunningServicesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton appConfig,
      com.google.android.material.appbar.AppBarLayout appbar, android.widget.FrameLayout container,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton stopApp,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appConfig = appConfig;
    this.appbar = appbar;
    this.container = container;
    this.stopApp = stopApp;
    this.toolbar = toolbar;
  }

  @androidx.annotation.NonNull
  public static ActivityRunningServicesDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as in the LayoutInflater
   * contract; with true, the inflated tree is also added to root.
   */
  @androidx.annotation.Nullable
  public static ActivityRunningServicesDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityRunningServicesDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityRunningServicesDetailsBinding>inflateInternal(inflater, R.layout.activity_running_services_details, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityRunningServicesDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned tree stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityRunningServicesDetailsBinding>inflateInternal(inflater, R.layout.activity_running_services_details, null, false, component);
  }

  public static ActivityRunningServicesDetailsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningServicesDetailsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view must be the root of an activity_running_services_details tree, because the layout id
    // decides which binding is built before the result is cast to this type.
    return (ActivityRunningServicesDetailsBinding)bind(component, view, R.layout.activity_running_services_details);
  }
}
