/*
 * Data-binding base for the item_process_manage row: it exposes the row root, two badge views, a
 * divider, icon, summary and title, and carries five bound variables, namely the merged
 * running-process item, two badge strings, a last-row flag and a plain View click listener. Static
 * factories inflate item_process_manage or attach to an existing view from it, and the overloads
 * lacking a component forward DataBindingUtil's default component to the deprecated ones. Setters
 * are abstract for the subclass to implement; getters return the protected fields.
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

import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.process.RunningState;

public abstract class ItemProcessManageBinding extends ViewDataBinding {
  public final RelativeLayout appItemRoot;

  public final MaterialBadgeTextView badge1;

  public final MaterialBadgeTextView badge2;

  /**
   * Typed as a plain View; it is located by its id rather than bound to any expression.
   */
  public final View divider;

  public final AppCompatImageView icon;

  public final TextView summary;

  public final TextView title;

  protected String mBadge1;

  /**
   * A null badge string makes its badge invisible, keeping its space, on the next rebind.
   */
  protected String mBadge2;

  protected boolean mIsLastOne;

  /**
   * Unlike the app rows, this standard View.OnClickListener is attached directly to the row root.
   */
  protected View.OnClickListener mListener;

  protected RunningState.MergedItem mProcess;

  /**
   * View parameters come in alphabetical name order; the subclass maps each from its bindings
   * array by index.
   */
  protected ItemProcessManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appItemRoot, MaterialBadgeTextView badge1, MaterialBadgeTextView badge2,
      View divider, AppCompatImageView icon, TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.divider = divider;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
  }

  public static ItemProcessManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProcessManageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessManageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemProcessManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_process_manage, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemProcessManageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemProcessManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_process_manage, null, false, component);
  }

  public static ItemProcessManageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessManageBinding bind(View view, Object component) {
    return (ItemProcessManageBinding)bind(component, view, R.layout.item_process_manage);
  }

  public abstract void setBadge1(String badge1);

  public String getBadge1() {
    return mBadge1;
  }

  public abstract void setBadge2(String badge2);

  public String getBadge2() {
    return mBadge2;
  }

  public abstract void setIsLastOne(boolean isLastOne);

  public boolean getIsLastOne() {
    return mIsLastOne;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setProcess(RunningState.MergedItem process);

  public RunningState.MergedItem getProcess() {
    return mProcess;
  }
}
