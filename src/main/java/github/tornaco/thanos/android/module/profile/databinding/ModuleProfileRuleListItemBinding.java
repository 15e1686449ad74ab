/*
 * Describes the data-bound views of a rule list row and the four values a row shows or calls back
 * into. Concrete subclasses implement the setters and the view updates, while this class only
 * stores the values and returns them from its getters. Creation goes through the static factories:
 * the shorter inflate and bind overloads fill in the default binding component and pass down to
 * the deprecated overloads, which hand the layout id to the data binding runtime.
 */
package github.tornaco.thanos.android.module.profile.databinding;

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

import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.thanos.android.module.profile.R;
import github.tornaco.thanos.android.module.profile.RuleItemClickListener;
import github.tornaco.thanos.android.module.profile.RuleItemSwitchChangeListener;

/**
 * Holds the views of R.layout.module_profile_rule_list_item plus four variables. Each getter
 * returns what its setter last stored, and null or false before that.
 */
public abstract class ModuleProfileRuleListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appItemRoot;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The subclass sets its checked state from the rule's enabled flag and attaches the switch
   * listener through the module's own binding adapter.
   */
  @NonNull
  public final Switch itemSwitch;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout switchContainer;

  /**
   * The subclass passes this together with mRule to the switch adapter, so changing either one
   * installs the switch handling again.
   */
  protected RuleItemSwitchChangeListener mSwitchListener;

  /**
   * This is read when a click happens, not at bind time, so a new listener takes effect on the
   * next click without a rebind.
   */
  protected RuleItemClickListener mRuleItemClickListener;

  /**
   * Supplies the row's name, description and switch state. When it is null the subclass clears
   * both texts and shows the switch as off.
   */
  protected RuleInfo mRule;

  /**
   * This stays false until setIsLastOne is called.
   */
  protected boolean mIsLastOne;

  /**
   * The subclass passes 0 for _localFieldCount because a row watches no observable fields.
   */
  protected ModuleProfileRuleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appItemRoot, TextView description, View divider,
      AppCompatImageView icon, Switch itemSwitch, TextView name, RelativeLayout switchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.itemSwitch = itemSwitch;
    this.name = name;
    this.switchContainer = switchContainer;
  }

  /**
   * Each setter implementation must mark the binding dirty and request a rebind for the change to
   * show.
   */
  public abstract void setSwitchListener(@Nullable RuleItemSwitchChangeListener switchListener);

  @Nullable
  public RuleItemSwitchChangeListener getSwitchListener() {
    return mSwitchListener;
  }

  public abstract void setRuleItemClickListener(@Nullable RuleItemClickListener ruleItemClickListener);

  @Nullable
  public RuleItemClickListener getRuleItemClickListener() {
    return mRuleItemClickListener;
  }

  public abstract void setRule(@Nullable RuleInfo rule);

  @Nullable
  public RuleInfo getRule() {
    return mRule;
  }

  public abstract void setIsLastOne(boolean isLastOne);

  public boolean getIsLastOne() {
    return mIsLastOne;
  }

  @NonNull
  public static ModuleProfileRuleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, becomes the parent the row
   * is added to.
   */
  @NonNull
  public static ModuleProfileRuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleProfileRuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the runtime build the binding that matches this row layout.
    return ViewDataBinding.<ModuleProfileRuleListItemBinding>inflateInternal(inflater, R.layout.module_profile_rule_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleProfileRuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ModuleProfileRuleListItemBinding>inflateInternal(inflater, R.layout.module_profile_rule_list_item, null, false, component);
  }

  /**
   * The view must be the root of a module_profile_rule_list_item layout.
   */
  public static ModuleProfileRuleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleProfileRuleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleProfileRuleListItemBinding)bind(component, view, R.layout.module_profile_rule_list_item);
  }
}
