/*
 * Declares the typed binding for the process-manage layout. It holds the apps list, the swipe
 * container and the ProcessManageViewModel variable. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_process_manage. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * forms that take one. FragmentProcessManageBindingImpl supplies setViewModel and drives both
 * views from the view model's mergedItems and isDataLoading.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.process.ProcessManageViewModel;

/**
 * Exposes the apps list and swipe container of fragment_process_manage. Both are assigned once in
 * the constructor.
 */
public abstract class FragmentProcessManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Written only by the subclass's setViewModel and read during executeBindings, so views change
   * on the next rebind rather than on assignment.
   */
  protected ProcessManageViewModel mViewModel;

  /**
   * The Impl passes 2 as _localFieldCount, one observable slot for the list data and one for the
   * loading flag.
   */
  protected FragmentProcessManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView apps, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apps = apps;
    this.swipe = swipe;
  }

  /**
   * The implementation stores the value in mViewModel and schedules a rebind. Until then
   * getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable ProcessManageViewModel viewModel);

  @Nullable
  public ProcessManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentProcessManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProcessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. The result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentProcessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProcessManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_process_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProcessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProcessManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_process_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProcessManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProcessManageBinding)bind(component, view, R.layout.fragment_process_manage);
  }
}
