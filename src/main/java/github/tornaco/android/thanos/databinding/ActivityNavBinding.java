/*
 * Abstract binding for the activity_nav layout. It exposes the app bar, toolbar, product slogan
 * area, a tab strip inside a card with two tab items, and a ViewPager, together with a bindable
 * NavViewModel and three bindable click listeners. The view fields are resolved once in the
 * constructor. The bindable values are stored through abstract setters that the subclass
 * implements, and the getters return whatever was last stored. Instances come from the static
 * inflate or bind methods, which pass R.layout.activity_nav to ViewDataBinding.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.main.NavViewModel;

public abstract class ActivityNavBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout productSlogan;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem4;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CardView tabsCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected NavViewModel mViewmodel;

  /**
   * Listener fields may hold null, as the setters' annotations allow.
   */
  @Bindable
  protected OnClickListener mFrameworkErrorClickListener;

  @Bindable
  protected OnClickListener mStateBadgeClickListener;

  @Bindable
  protected OnClickListener mTryingBadgeClickListener;

  /**
   * Only assigns the views; it neither sets any variable nor starts a bind.
   */
  protected ActivityNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout productSlogan,
      TabItem tabItem, TabItem tabItem4, TabLayout tabs, CardView tabsCard, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.productSlogan = productSlogan;
    this.tabItem = tabItem;
    this.tabItem4 = tabItem4;
    this.tabs = tabs;
    this.tabsCard = tabsCard;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; getViewmodel only returns the field, so it reflects what that
   * setter stored.
   */
  public abstract void setViewmodel(@Nullable NavViewModel viewmodel);

  @Nullable
  public NavViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The three listener setters follow the same pattern: the subclass stores the listener and the
   * matching getter reads it back.
   */
  public abstract void setFrameworkErrorClickListener(@Nullable OnClickListener frameworkErrorClickListener);

  @Nullable
  public OnClickListener getFrameworkErrorClickListener() {
    return mFrameworkErrorClickListener;
  }

  public abstract void setStateBadgeClickListener(@Nullable OnClickListener stateBadgeClickListener);

  @Nullable
  public OnClickListener getStateBadgeClickListener() {
    return mStateBadgeClickListener;
  }

  public abstract void setTryingBadgeClickListener(@Nullable OnClickListener tryingBadgeClickListener);

  @Nullable
  public OnClickListener getTryingBadgeClickListener() {
    return mTryingBadgeClickListener;
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads delegate to the deprecated forms that take an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_nav under the given parent, attaching to it only when attachToRoot is
    // true.
    return (ActivityNavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nav, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return (ActivityNavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nav, null, false, component);
  }

  public static ActivityNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated activity_nav view rather than inflating a new one.
    return (ActivityNavBinding)bind(component, view, R.layout.activity_nav);
  }
}
