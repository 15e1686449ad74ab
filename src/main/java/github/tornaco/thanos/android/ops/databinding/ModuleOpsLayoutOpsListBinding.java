/*
 * Declares typed handles for an ops list screen: its app bar, list, spinner, pull-to-refresh
 * container and toolbar, plus the AppOpsListViewModel bound to them. inflate builds the views from
 * R.layout.module_ops_layout_ops_list, and bind wraps a root already built from it. Each returns
 * the concrete subclass, and its constructor fills these fields. Data reaches the views only after
 * a view model is passed to setViewModel.
 */
package github.tornaco.thanos.android.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import github.tornaco.thanos.android.ops.R;
import github.tornaco.thanos.android.ops.ops.by.app.AppOpsListViewModel;

public abstract class ModuleOpsLayoutOpsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read on every binding pass by the subclass; set it through setViewModel so a pass is
   * scheduled.
   */
  @Bindable
  protected AppOpsListViewModel mViewModel;

  protected ModuleOpsLayoutOpsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerView apps, AppCompatSpinner spinner,
      SwipeRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.apps = apps;
    this.spinner = spinner;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Nullable
  public AppOpsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null model is accepted and results in a null list, refreshing off and the spinner enabled on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable AppOpsListViewModel viewModel);

  @NonNull
  public static ModuleOpsLayoutOpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleOpsLayoutOpsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleOpsLayoutOpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller attaches the returned
    // root.
    return ViewDataBinding.<ModuleOpsLayoutOpsListBinding>inflateInternal(inflater, R.layout.module_ops_layout_ops_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleOpsLayoutOpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ModuleOpsLayoutOpsListBinding>inflateInternal(inflater, R.layout.module_ops_layout_ops_list, null, false, component);
  }

  public static ModuleOpsLayoutOpsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOpsLayoutOpsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of this layout.
    return (ModuleOpsLayoutOpsListBinding)bind(component, view, R.layout.module_ops_layout_ops_list);
  }
}
