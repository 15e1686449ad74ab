/*
 * Typed handle for the rule list screen's layout. It exposes the app bar, toolbar, switch bar,
 * swipe-to-refresh container, fast-scrolling rule list and floating action button as final fields,
 * and it holds the RuleListViewModel that the layout reads. Every inflate and bind factory ends in
 * ViewDataBinding with module_profile_rule_list_activity. The subclass does the view lookup and
 * the value binding, and it implements setViewModel because setting the model must also schedule a
 * rebind.
 */
package github.tornaco.thanos.android.module.profile.databinding;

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
import github.tornaco.thanos.android.module.profile.R;
import github.tornaco.thanos.android.module.profile.RuleListViewModel;

public abstract class ModuleProfileRuleListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final FastScrollRecyclerView ruleListView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwitchBar switchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel and null until then; with no model the list is
   * bound to null and the refresh spinner to false.
   */
  protected RuleListViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observables
   * the subclass watches, passed on unchanged.
   */
  protected ModuleProfileRuleListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ExtendedFloatingActionButton fab,
      FastScrollRecyclerView ruleListView, SwipeRefreshLayout swipe, SwitchBar switchBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fab = fab;
    this.ruleListView = ruleListView;
    this.swipe = swipe;
    this.switchBar = switchBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RuleListViewModel viewModel);

  @Nullable
  public RuleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleProfileRuleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and attaches the result to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleProfileRuleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleProfileRuleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ModuleProfileRuleListActivityBinding>inflateInternal(inflater, R.layout.module_profile_rule_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleProfileRuleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleProfileRuleListActivityBinding>inflateInternal(inflater, R.layout.module_profile_rule_list_activity, null, false, component);
  }

  public static ModuleProfileRuleListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleProfileRuleListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a module_profile_rule_list_activity layout for this cast to
    // hold.
    return (ModuleProfileRuleListActivityBinding)bind(component, view, R.layout.module_profile_rule_list_activity);
  }
}
