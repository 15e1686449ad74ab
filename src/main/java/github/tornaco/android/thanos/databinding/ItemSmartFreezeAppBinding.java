/*
 * Data-binding base for the item_smart_freeze_app row: it holds the root row, icon and title views
 * and two bound variables, the AppInfo displayed and the click listener that receives it. Static
 * factories inflate the item_smart_freeze_app resource or bind a view already inflated from it,
 * with component-less overloads forwarding DataBindingUtil's default component to the deprecated
 * forms. The concrete subclass implements the abstract setters to mark changes and request a
 * rebind; getters return the stored fields.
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

public abstract class ItemSmartFreezeAppBinding extends ViewDataBinding {
  public final RelativeLayout appItemRoot;

  public final AppCompatImageView icon;

  public final TextView title;

  protected AppInfo mApp;

  /**
   * Read by the subclass's click callback, which passes the current app to it.
   */
  protected AppItemViewClickListener mListener;

  protected ItemSmartFreezeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appItemRoot, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.icon = icon;
    this.title = title;
  }

  public static ItemSmartFreezeAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the row is only measured against root's layout params, not added to
   * it.
   */
  public static ItemSmartFreezeAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartFreezeAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemSmartFreezeAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_freeze_app, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSmartFreezeAppBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemSmartFreezeAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_freeze_app, null, false, component);
  }

  /**
   * Expects the root view of an item_smart_freeze_app layout; the result is cast to this type.
   */
  public static ItemSmartFreezeAppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartFreezeAppBinding bind(View view, Object component) {
    return (ItemSmartFreezeAppBinding)bind(component, view, R.layout.item_smart_freeze_app);
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind.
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
