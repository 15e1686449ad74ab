/*
 * Binds one row of the rule list: the rule's name, its description, its enabled switch, a divider,
 * and a click handler for the row. Four setters store the switch listener, the click listener, the
 * rule and the last-row flag. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views that depend on the bits that are set. No observables
 * are watched, so rows change only through the setters, and clicks go through one callback that
 * reads the current listener and rule at click time.
 */
package github.tornaco.thanos.android.module.profile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import github.tornaco.thanos.android.module.profile.BR;
import github.tornaco.thanos.android.module.profile.DataBindingAdapters;
import github.tornaco.thanos.android.module.profile.R;

public class ModuleProfileRuleListItemBindingImpl extends ModuleProfileRuleListItemBinding implements github.tornaco.thanos.android.module.profile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views are found by id instead of by binding tag; their slots, 6 and 7, are not cleared
    // below.
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(R.id.switch_container, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView1;
  // listeners
  private final View.OnClickListener mCallback2;

  public ModuleProfileRuleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: 0 row root, 1 clickable inner layout, 2 name, 3 description, 4 switch, 5 divider, 6
    // icon, 7 switch container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ModuleProfileRuleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.Switch) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        );
    this.appItemRoot.setTag(null);
    this.description.setTag(null);
    this.divider.setTag(null);
    this.itemSwitch.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new github.tornaco.thanos.android.module.profile.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. It is part of every mask in executeBindings, and it is the
        // only bit that attaches the click callback.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.switchListener == variableId) {
      setSwitchListener((github.tornaco.thanos.android.module.profile.RuleItemSwitchChangeListener) variable);
    }
    else if (BR.ruleItemClickListener == variableId) {
      setRuleItemClickListener((github.tornaco.thanos.android.module.profile.RuleItemClickListener) variable);
    }
    else if (BR.rule == variableId) {
      setRule((github.tornaco.android.thanos.core.profile.RuleInfo) variable);
    }
    else if (BR.isLastOne == variableId) {
      // The cast unboxes, so the value for this id must be a non-null Boolean.
      setIsLastOne((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSwitchListener(@Nullable github.tornaco.thanos.android.module.profile.RuleItemSwitchChangeListener SwitchListener) {
    this.mSwitchListener = SwitchListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.switchListener);
    super.requestRebind();
  }
  public void setRuleItemClickListener(@Nullable github.tornaco.thanos.android.module.profile.RuleItemClickListener RuleItemClickListener) {
    this.mRuleItemClickListener = RuleItemClickListener;
    synchronized(this) {
      // No binding tests bit 0x2, because the click callback fetches the listener when a click
      // happens, so a new listener takes effect without any view update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.ruleItemClickListener);
    super.requestRebind();
  }
  public void setRule(@Nullable github.tornaco.android.thanos.core.profile.RuleInfo Rule) {
    this.mRule = Rule;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.rule);
    super.requestRebind();
  }
  public void setIsLastOne(boolean IsLastOne) {
    this.mIsLastOne = IsLastOne;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isLastOne);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the bits under the lock keeps setter calls that are made during this pass for the
      // next pass.
      mDirtyFlags = 0;
    }
    github.tornaco.thanos.android.module.profile.RuleItemSwitchChangeListener switchListener = mSwitchListener;
    java.lang.String descriptionJavaLangStringRuleDescription = null;
    github.tornaco.android.thanos.core.profile.RuleInfo rule = mRule;
    boolean ruleEnabled = false;
    java.lang.String ruleName = null;
    boolean isLastOne = mIsLastOne;
    int isLastOneViewGoneViewVisible = 0;

    // 0x15 covers the switch listener, the rule and a full refresh (0x1|0x4|0x10), because the
    // switch binding further down needs both the rule and the listener.
    if ((dirtyFlags & 0x15L) != 0) {
        if ((dirtyFlags & 0x14L) != 0) {

                // For example, setRule sets 0x4, and 0x4 & 0x14 is non-zero, so the description,
                // enabled state and name are read; a null rule leaves them null, false and null.
                if (rule != null) {
                    // read rule.description
                    descriptionJavaLangStringRuleDescription = rule.getDescription();
                    // read rule.enabled
                    ruleEnabled = rule.getEnabled();
                    // read rule.name
                    ruleName = rule.getName();
                }
        }
    }
    // For example, setIsLastOne(true) sets 0x8. 0x8 & 0x18 is non-zero, so the divider becomes
    // GONE, while 0x8 & 0x14 and 0x8 & 0x15 are both 0, so the texts, the switch and its listener
    // are left alone.
    if ((dirtyFlags & 0x18L) != 0) {
        if ((dirtyFlags & 0x18L) != 0) {
            if (isLastOne) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // the divider is hidden only after the last row
        isLastOneViewGoneViewVisible = ((isLastOne) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x14L) != 0) {

        TextViewBindingAdapter.setText(this.description, descriptionJavaLangStringRuleDescription);
        // The checked state comes only from the rule, so it is reapplied on every rule change or
        // full refresh.
        CompoundButtonBindingAdapter.setChecked(this.itemSwitch, ruleEnabled);
        TextViewBindingAdapter.setText(this.name, ruleName);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.divider.setVisibility(isLastOneViewGoneViewVisible);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Receives both the rule and the listener, so it runs again when either of them changes.
        DataBindingAdapters.setRuleSwitchListener(this.itemSwitch, rule, switchListener);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The callback reads the listener and the rule itself, so attaching it once on a full
        // refresh is enough.
        this.mboundView1.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // RuleItemClickListener
    github.tornaco.thanos.android.module.profile.RuleItemClickListener ruleItemClickListener = mRuleItemClickListener;
    // rule
    github.tornaco.android.thanos.core.profile.RuleInfo rule = mRule;
    // RuleItemClickListener != null
    boolean ruleItemClickListenerJavaLangObjectNull = false;



    // With no click listener set, the click is ignored; the rule is passed as it stands, even when
    // it is null.
    ruleItemClickListenerJavaLangObjectNull = (ruleItemClickListener) != (null);
    if (ruleItemClickListenerJavaLangObjectNull) {




        ruleItemClickListener.onItemClick(rule);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): switchListener
        flag 1 (0x2L): ruleItemClickListener
        flag 2 (0x4L): rule
        flag 3 (0x8L): isLastOne
        flag 4 (0x10L): null
    flag mapping end*/
}
