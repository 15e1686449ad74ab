/*
 * Defines the binding for the trampoline activity screen. It exposes the six views of the
 * module_activity_trampoline_activity layout as final fields and holds the TrampolineViewModel
 * that drives them. The static inflate and bind methods create an instance either by inflating
 * that layout or by attaching to a view already inflated from it. The concrete subclass picked by
 * the data binding library resolves the views and implements setViewModel. The view fields are
 * fixed at construction, while the view model can be swapped at any time through setViewModel.
 */
package github.tornaco.android.thanox.module.activity.trampoline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.widget.SwitchBar;
import github.tornaco.android.thanox.module.activity.trampoline.R;
import github.tornaco.android.thanox.module.activity.trampoline.TrampolineViewModel;

public abstract class ModuleActivityTrampolineActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final FastScrollRecyclerView replacements;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwitchBar switchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current view model, null until setViewModel is called. The implementing class's setViewModel
   * writes it, and getViewModel just returns it.
   */
  protected TrampolineViewModel mViewModel;

  protected ModuleActivityTrampolineActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ExtendedFloatingActionButton fab,
      FastScrollRecyclerView replacements, SwipeRefreshLayout swipe, SwitchBar switchBar,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration; the implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fab = fab;
    this.replacements = replacements;
    this.swipe = swipe;
    this.switchBar = switchBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TrampolineViewModel viewModel);

  @Nullable
  public TrampolineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleActivityTrampolineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, the one installed through
    // DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityTrampolineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource. When attachToRoot is true the new views are added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ModuleActivityTrampolineActivityBinding>inflateInternal(inflater, R.layout.module_activity_trampoline_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleActivityTrampolineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityTrampolineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_* attributes get no layout params from a parent, and
    // the view is not attached anywhere.
    return ViewDataBinding.<ModuleActivityTrampolineActivityBinding>inflateInternal(inflater, R.layout.module_activity_trampoline_activity, null, false, component);
  }

  public static ModuleActivityTrampolineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityTrampolineActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from this resource, because the base bind
    // looks up the binding class by that layout id and the cast assumes it matches.
    return (ModuleActivityTrampolineActivityBinding)bind(component, view, R.layout.module_activity_trampoline_activity);
  }
}
