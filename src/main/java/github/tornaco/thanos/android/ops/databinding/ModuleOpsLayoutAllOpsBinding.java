/*
 * Declares typed handles for the all-ops screen's app bar, list, pull-to-refresh container, switch
 * bar and toolbar, plus the AllOpsListViewModel variable bound to them. inflate builds the views
 * from R.layout.module_ops_layout_all_ops, and bind attaches to a root already built from it. Each
 * returns the concrete subclass, and its constructor fills the view fields. Only passing a view
 * model to setViewModel starts the list and refresh-indicator updates.
 */
package github.tornaco.thanos.android.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import github.tornaco.android.thanos.widget.SwitchBar;
import github.tornaco.thanos.android.ops.R;
import github.tornaco.thanos.android.ops.ops.by.ops.AllOpsListViewModel;

public abstract class ModuleOpsLayoutAllOpsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwitchBar switchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass reads this on each binding pass, so assign it only through setViewModel, which
   * schedules that pass.
   */
  @Bindable
  protected AllOpsListViewModel mViewModel;

  protected ModuleOpsLayoutAllOpsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerView apps, SwipeRefreshLayout swipe,
      SwitchBar switchBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.apps = apps;
    this.swipe = swipe;
    this.switchBar = switchBar;
    this.toolbar = toolbar;
  }

  @Nullable
  public AllOpsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass marks its view-model bit and requests a rebind; a null model feeds null to the
   * list adapter and turns refreshing off on the next pass.
   */
  public abstract void setViewModel(@Nullable AllOpsListViewModel viewModel);

  @NonNull
  public static ModuleOpsLayoutAllOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component installed through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleOpsLayoutAllOpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleOpsLayoutAllOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the caller must add the returned root view to root itself.
    return ViewDataBinding.<ModuleOpsLayoutAllOpsBinding>inflateInternal(inflater, R.layout.module_ops_layout_all_ops, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleOpsLayoutAllOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ModuleOpsLayoutAllOpsBinding>inflateInternal(inflater, R.layout.module_ops_layout_all_ops, null, false, component);
  }

  public static ModuleOpsLayoutAllOpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOpsLayoutAllOpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ModuleOpsLayoutAllOpsBinding)bind(component, view, R.layout.module_ops_layout_all_ops);
  }
}
