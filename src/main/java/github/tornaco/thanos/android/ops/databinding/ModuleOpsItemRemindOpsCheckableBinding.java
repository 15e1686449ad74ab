/*
 * Declares the typed view handles and the bindable variables for one checkable reminder row, along
 * with static entry points that create the row or attach to it. inflate builds the row from
 * R.layout.module_ops_item_remind_ops_checkable, and bind wraps a view already inflated from that
 * layout. Both return the concrete subclass, and its constructor fills the six final view fields
 * once. Callers then push an Op and the last-row flag through the abstract setters, and the
 * subclass turns those into view updates.
 */
package github.tornaco.thanos.android.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import github.tornaco.thanos.android.ops.R;
import github.tornaco.thanos.android.ops.model.Op;

public abstract class ModuleOpsItemRemindOpsCheckableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appItemRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Switch itemSwitch;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter only stores this value and marks nothing dirty, so changing it alone does
   * not redraw the row.
   */
  @Bindable
  protected boolean mIsLastOne;

  @Bindable
  protected Op mOp;

  protected ModuleOpsItemRemindOpsCheckableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appItemRoot, View divider, AppCompatImageView icon,
      Switch itemSwitch, TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.divider = divider;
    this.icon = icon;
    this.itemSwitch = itemSwitch;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setIsLastOne(boolean isLastOne);

  public boolean getIsLastOne() {
    return mIsLastOne;
  }

  @Nullable
  public Op getOp() {
    return mOp;
  }

  public abstract void setOp(@Nullable Op op);

  @NonNull
  public static ModuleOpsItemRemindOpsCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was installed through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleOpsItemRemindOpsCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleOpsItemRemindOpsCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ModuleOpsItemRemindOpsCheckableBinding>inflateInternal(inflater, R.layout.module_ops_item_remind_ops_checkable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleOpsItemRemindOpsCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<ModuleOpsItemRemindOpsCheckableBinding>inflateInternal(inflater, R.layout.module_ops_item_remind_ops_checkable, null, false, component);
  }

  public static ModuleOpsItemRemindOpsCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOpsItemRemindOpsCheckableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this layout; the returned binding is the one
    // found for or created on that view.
    return (ModuleOpsItemRemindOpsCheckableBinding)bind(component, view, R.layout.module_ops_item_remind_ops_checkable);
  }
}
