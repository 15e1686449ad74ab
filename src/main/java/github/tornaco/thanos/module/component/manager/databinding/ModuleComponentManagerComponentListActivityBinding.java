/*
 * Holds typed references to the views of the component list screen and to the two values bound
 * into it: an app and a list view model. Callers get an instance through the static inflate or
 * bind methods, which pass the screen's layout resource to the data binding library. The library
 * returns a concrete subclass whose setters store each value and schedule a rebind. The getters
 * only read back the last stored value, so they return null until the matching setter has run.
 */
package github.tornaco.thanos.module.component.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.module.component.manager.ComponentListViewModel;
import github.tornaco.thanos.module.component.manager.R;

public abstract class ModuleComponentManagerComponentListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FastScrollRecyclerView componentListView;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Backs getApp; the subclass's setApp writes it and marks it dirty so the toolbar title follows
   * it.
   */
  protected AppInfo mApp;

  /**
   * Backs getViewModel; the subclass's setViewModel writes it, and its observables drive the list
   * and the refresh spinner.
   */
  protected ComponentListViewModel mViewModel;

  /**
   * The view arguments arrive already located and cast by the subclass, and _localFieldCount tells
   * the base class how many observable slots to reserve for change listeners.
   */
  protected ModuleComponentManagerComponentListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FastScrollRecyclerView componentListView,
      MaterialSearchView searchView, SwipeRefreshLayout swipe, Toolbar toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.componentListView = componentListView;
    this.searchView = searchView;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Implementations store the value in mApp and mark it dirty, so the toolbar title is refreshed
   * on the next binding pass.
   */
  public abstract void setApp(@Nullable AppInfo app);

  @Nullable
  public AppInfo getApp() {
    return mApp;
  }

  /**
   * Implementations store the value in mViewModel and mark it dirty, so the list contents and the
   * loading spinner are read again on the next pass.
   */
  public abstract void setViewModel(@Nullable ComponentListViewModel viewModel);

  @Nullable
  public ComponentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ModuleComponentManagerComponentListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentManagerComponentListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentManagerComponentListActivityBinding>inflateInternal(inflater, R.layout.module_component_manager_component_list_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ModuleComponentManagerComponentListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentManagerComponentListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentManagerComponentListActivityBinding>inflateInternal(inflater, R.layout.module_component_manager_component_list_activity, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default binding component.
   */
  public static ModuleComponentManagerComponentListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed on unchanged, and the result is cast to this screen's binding type.
   */
  @Deprecated
  public static ModuleComponentManagerComponentListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentManagerComponentListActivityBinding)bind(component, view, R.layout.module_component_manager_component_list_activity);
  }
}
