/*
 * Holds typed references to the views of one row in the component list, plus three bound values: a
 * component model, the owning app and a flag that says whether this is the last row. The static
 * inflate and bind methods pass the row layout resource to the data binding library. The library
 * returns a subclass that implements the abstract setters, and each setter stores its value and
 * schedules a rebind of the row. The getters return the stored fields directly, so they stay null
 * or false until set.
 */
package github.tornaco.thanos.module.component.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.module.component.manager.R;
import github.tornaco.thanos.module.component.manager.model.ComponentModel;

public abstract class ModuleComponentManagerComponentListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appItemRoot;

  @NonNull
  public final MaterialBadgeTextView badge1;

  @NonNull
  public final MaterialBadgeTextView badge2;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Switch itemSwitch;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  /**
   * Supplies the label, name, running state and disabled states shown in this row.
   */
  protected ComponentModel mComponent;

  /**
   * Defaults to false, so a row counts as not last, and shows its divider, until told otherwise.
   */
  protected boolean mIsLastOne;

  /**
   * Used only for the row's icon.
   */
  protected AppInfo mApp;

  /**
   * Eight views are passed because every view in the row layout is bound, including the root.
   */
  protected ModuleComponentManagerComponentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appItemRoot, MaterialBadgeTextView badge1,
      MaterialBadgeTextView badge2, View divider, AppCompatImageView icon, Switch itemSwitch,
      TextView label, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.divider = divider;
    this.icon = icon;
    this.itemSwitch = itemSwitch;
    this.label = label;
    this.name = name;
  }

  /**
   * Implementations mark the component dirty, so the texts, badges and switch are refreshed
   * together on the next pass.
   */
  public abstract void setComponent(@Nullable ComponentModel component);

  @Nullable
  public ComponentModel getComponent() {
    return mComponent;
  }

  /**
   * Implementations use this to hide the divider under the final row.
   */
  public abstract void setIsLastOne(boolean isLastOne);

  public boolean getIsLastOne() {
    return mIsLastOne;
  }

  public abstract void setApp(@Nullable AppInfo app);

  @Nullable
  public AppInfo getApp() {
    return mApp;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ModuleComponentManagerComponentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentManagerComponentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentManagerComponentListItemBinding>inflateInternal(inflater, R.layout.module_component_manager_component_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row root is detached.
   */
  @NonNull
  public static ModuleComponentManagerComponentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentManagerComponentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentManagerComponentListItemBinding>inflateInternal(inflater, R.layout.module_component_manager_component_list_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, using the default binding component.
   */
  public static ModuleComponentManagerComponentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchanged, and the result is cast to this row binding type.
   */
  @Deprecated
  public static ModuleComponentManagerComponentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentManagerComponentListItemBinding)bind(component, view, R.layout.module_component_manager_component_list_item);
  }
}
