/*
 * Data-binding base for the item_suggested_app row, exposing its root row, icon and title views
 * plus the bound AppInfo and AppItemViewClickListener variables. Static inflate and bind factories
 * create the binding from the item_suggested_app layout, the component-less forms delegating with
 * DataBindingUtil's default component. Setters are abstract so a generated subclass can mark
 * changes and rebind; getters return the protected fields.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.common.AppItemViewClickListener;
import github.tornaco.android.thanos.core.pm.AppInfo;

public abstract class ItemSuggestedAppBinding extends ViewDataBinding {
  public final RelativeLayout appItemRoot;

  public final AppCompatImageView icon;

  public final TextView title;

  /**
   * Assigned by subclass setters and read during rebinds and click handling.
   */
  protected AppInfo mApp;

  protected AppItemViewClickListener mListener;

  protected ItemSuggestedAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appItemRoot, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.icon = icon;
    this.title = title;
  }

  public static ItemSuggestedAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the inflated row is added to root; otherwise root only provides layout
   * params.
   */
  public static ItemSuggestedAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestedAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemSuggestedAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggested_app, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSuggestedAppBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemSuggestedAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggested_app, null, false, component);
  }

  /**
   * The view must come from the item_suggested_app layout, since the bound result is cast to this
   * type.
   */
  public static ItemSuggestedAppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestedAppBinding bind(View view, Object component) {
    return (ItemSuggestedAppBinding)bind(component, view, R.layout.item_suggested_app);
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind.
   */
  public abstract void setApp(AppInfo app);

  public AppInfo getApp() {
    return mApp;
  }

  public abstract void setListener(AppItemViewClickListener listener);

  public AppItemViewClickListener getListener() {
    return mListener;
  }
}
