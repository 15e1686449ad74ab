/*
 * Abstract binding for the activity_ininite_z_apps layout. It exposes the app bar, toolbar,
 * fast-scroll app list, swipe refresh container, switch bar and floating action button, plus one
 * bindable InfiniteZAppsViewModel. The static inflate and bind methods all pass
 * R.layout.activity_ininite_z_apps to ViewDataBinding, which produces the concrete subclass.
 * Callers then set the view model, and the subclass binds the list content and the refresh state
 * from it.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.infinite.InfiniteZAppsViewModel;
import github.tornaco.android.thanos.widget.SwitchBar;

public abstract class ActivityIniniteZAppsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The list whose content the subclass drives from the view model's list models.
   */
  @NonNull
  public final FastScrollRecyclerView apps;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * The subclass sets its refreshing indicator from the view model's data loading flag.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwitchBar switchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass setter and read back by getViewmodel and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected InfiniteZAppsViewModel mViewmodel;

  /**
   * The views arrive already resolved, so each final field refers to a view of the inflated layout
   * for the binding's lifetime.
   */
  protected ActivityIniniteZAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FastScrollRecyclerView apps,
      ExtendedFloatingActionButton fab, SwipeRefreshLayout swipe, SwitchBar switchBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.apps = apps;
    this.fab = fab;
    this.swipe = swipe;
    this.switchBar = switchBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable InfiniteZAppsViewModel viewmodel);

  @Nullable
  public InfiniteZAppsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityIniniteZAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIniniteZAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIniniteZAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIniniteZAppsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ininite_z_apps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIniniteZAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container or
    // uses it as the content view.
    return (ActivityIniniteZAppsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ininite_z_apps, null, false, component);
  }

  public static ActivityIniniteZAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIniniteZAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, expected to be the root of this layout, instead of inflating a
    // new one.
    return (ActivityIniniteZAppsBinding)bind(component, view, R.layout.activity_ininite_z_apps);
  }
}
