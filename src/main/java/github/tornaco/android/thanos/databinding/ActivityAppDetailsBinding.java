/*
 * Abstract binding for the activity_app_details layout. It holds direct references to the app bar,
 * the toolbar and the content container, plus three bindable variables: a CategoryIndex, an
 * AppInfo and an AppDetailsViewModel. Callers get an instance through the static inflate or bind
 * methods, which pass R.layout.activity_app_details to ViewDataBinding and receive the concrete
 * subclass. Callers then supply the variables through the abstract setters. The view fields are
 * final and set once in the constructor, so they refer to the views of one inflated hierarchy for
 * the binding's lifetime.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.apps.AppDetailsViewModel;
import github.tornaco.android.thanos.common.CategoryIndex;
import github.tornaco.android.thanos.core.pm.AppInfo;

public abstract class ActivityAppDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CategoryIndex mCate;

  @Bindable
  protected AppInfo mApp;

  @Bindable
  protected AppDetailsViewModel mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the view arguments arrive already looked up from the inflated tree.
   */
  protected ActivityAppDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides what setting a variable does beyond storing it; getCate only returns the
   * stored field.
   */
  public abstract void setCate(@Nullable CategoryIndex cate);

  @Nullable
  public CategoryIndex getCate() {
    return mCate;
  }

  public abstract void setApp(@Nullable AppInfo app);

  @Nullable
  public AppInfo getApp() {
    return mApp;
  }

  public abstract void setViewmodel(@Nullable AppDetailsViewModel viewmodel);

  @Nullable
  public AppDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short inflate forms fill in the default DataBindingComponent and delegate to the
    // deprecated overloads, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, which is cast to
    // this type.
    return (ActivityAppDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned unattached, so the caller must place getRoot() into a
    // hierarchy itself.
    return (ActivityAppDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_details, null, false, component);
  }

  public static ActivityAppDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the view is expected to be the root of
    // activity_app_details.
    return (ActivityAppDetailsBinding)bind(component, view, R.layout.activity_app_details);
  }
}
