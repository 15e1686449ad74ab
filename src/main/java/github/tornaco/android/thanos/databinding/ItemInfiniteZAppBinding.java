/*
 * Data-binding base for the item_infinite_z_app row layout: it exposes the inflated root row, icon
 * and title views and carries two bound variables, the AppInfo shown and the click listener. The
 * static factories either inflate the layout resource or attach to a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones. Setters are abstract so the concrete subclass can flag the value dirty and
 * schedule a rebind, while getters just return the protected fields.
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

public abstract class ItemInfiniteZAppBinding extends ViewDataBinding {
  public final RelativeLayout appItemRoot;

  public final AppCompatImageView icon;

  public final TextView title;

  /**
   * Written only by the subclass setters; read back on each rebind and again when the row is
   * clicked.
   */
  protected AppInfo mApp;

  protected AppItemViewClickListener mListener;

  protected ItemInfiniteZAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appItemRoot, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.icon = icon;
    this.title = title;
  }

  public static ItemInfiniteZAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot keeps the usual LayoutInflater meaning: when true the row is added to root, when
   * false root only supplies layout params.
   */
  public static ItemInfiniteZAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfiniteZAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemInfiniteZAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_infinite_z_app, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemInfiniteZAppBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemInfiniteZAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_infinite_z_app, null, false, component);
  }

  /**
   * The view must be the root of an item_infinite_z_app layout, because the result is cast to this
   * type.
   */
  public static ItemInfiniteZAppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfiniteZAppBinding bind(View view, Object component) {
    return (ItemInfiniteZAppBinding)bind(component, view, R.layout.item_infinite_z_app);
  }

  public abstract void setApp(AppInfo app);

  public AppInfo getApp() {
    return mApp;
  }

  public abstract void setListener(AppItemViewClickListener listener);

  public AppItemViewClickListener getListener() {
    return mListener;
  }
}
