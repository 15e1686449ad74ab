/*
 * Fills one component row from its bound values. The label and name texts come from the component,
 * the switch is checked when the component is not disabled, and one badge shows when
 * isDisabledByThanox is true and the other when the component is running. The icon comes from the
 * app, and the divider is hidden on the last row. None of these values is observed, so the row
 * changes only through the setters or invalidateAll; each sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings then clears the bits and updates only the views tied to them.
 */
package github.tornaco.thanos.module.component.manager.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.module.component.manager.BR;
import github.tornaco.thanos.module.component.manager.model.ComponentModel;

public class ModuleComponentManagerComponentListItemBindingImpl extends ModuleComponentManagerComponentListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view in the row carries a binding tag, so no id lookup table is needed.
    sViewsWithIds = null;
  }

  public ModuleComponentManagerComponentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, one for each view in the row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ModuleComponentManagerComponentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, so the row never registers listeners; this is why onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.matrixxun.starry.badgetextview.MaterialBadgeTextView) bindings[4]
        , (com.matrixxun.starry.badgetextview.MaterialBadgeTextView) bindings[5]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.Switch) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing the tags removes the markers used to locate the views once they have been mapped.
    this.appItemRoot.setTag(null);
    this.badge1.setTag(null);
    this.badge2.setTag(null);
    this.divider.setTag(null);
    this.icon.setTag(null);
    this.itemSwitch.setTag(null);
    this.label.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Runs a first full pass, so the row starts from the current values, which may still be null
    // or false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of masks 0x9, 0xc and 0xa, so every view in the row is updated.
        mDirtyFlags = 0x8L;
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

  /**
   * For isLastOne the value is unboxed, so a null or non-Boolean value throws instead of returning
   * false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.component == variableId) {
      setComponent((ComponentModel) variable);
    }
    else if (BR.app == variableId) {
      setApp((AppInfo) variable);
    }
    else if (BR.isLastOne == variableId) {
      setIsLastOne((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComponent(@Nullable ComponentModel Component) {
    this.mComponent = Component;
    synchronized(this) {
        // Example: a new component sets 0x1, which matches 0x9 but not 0xc or 0xa, so the texts,
        // badges and switch refresh while the icon and divider keep their state.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.component);
    super.requestRebind();
  }

  @Override
  public void setIsLastOne(boolean IsLastOne) {
    this.mIsLastOne = IsLastOne;
    synchronized(this) {
        // 0x4 matches only mask 0xc, so just the divider is updated.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLastOne);
    super.requestRebind();
  }

  @Override
  public void setApp(@Nullable AppInfo App) {
    this.mApp = App;
    synchronized(this) {
        // Only the icon depends on the app, through mask 0xa.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.app);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered for this row, so there is never a field change to mark
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing under the lock lets a setter called during this pass schedule its
      // own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    github.tornaco.thanos.module.component.manager.model.ComponentModel component = mComponent;
    github.tornaco.android.thanos.core.pm.AppInfo app = mApp;
    boolean isLastOne = mIsLastOne;
    java.lang.String componentLabel = null;
    java.lang.String componentName = null;
    boolean componentDisabledByThanox = false;
    boolean componentDisabled = false;
    boolean componentRunning = false;
    int componentDisabledByThanoxViewVISIBLEViewGONE = 0;
    boolean notComponentDisabled = false;
    int componentRunningViewVISIBLEViewGONE = 0;
    int dividerViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        // With a null component the texts become null and every boolean stays false, so both
        // badges are hidden and the switch ends up checked.
        if (component != null) {
            // read component.disabledByThanox
            componentDisabledByThanox = component.isDisabledByThanox();
            // read component.disabled
            componentDisabled = component.isDisabled();
            // read component.label
            componentLabel = component.getLabel();
            // read component.running
            componentRunning = component.isRunning();
            // read component.name
            componentName = component.getName();
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(componentDisabledByThanox) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(componentRunning) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            componentDisabledByThanoxViewVISIBLEViewGONE = componentDisabledByThanox ? View.VISIBLE : View.GONE;
            // the switch is checked while the component is enabled
            notComponentDisabled = !componentDisabled;
            componentRunningViewVISIBLEViewGONE = componentRunning ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        if((dirtyFlags & 0xcL) != 0) {
            if(isLastOne) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // Example: isLastOne true gives GONE, and false gives VISIBLE.
            dividerViewVISIBLEViewGONE = isLastOne ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.badge1.setVisibility(componentDisabledByThanoxViewVISIBLEViewGONE);
        this.badge2.setVisibility(componentRunningViewVISIBLEViewGONE);
        // The library adapter changes the checked state only when it differs from the current one.
        CompoundButtonBindingAdapter.setChecked(this.itemSwitch, notComponentDisabled);
        TextViewBindingAdapter.setText(this.label, componentLabel);
        TextViewBindingAdapter.setText(this.name, componentName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.divider.setVisibility(dividerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The app may be null here; the icon adapter receives it as is.
        github.tornaco.android.thanos.common.CommonDataBindingAdapters.setAppIcon(this.icon, app);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): component
      flag 1 (0x2L): app
      flag 2 (0x4L): isLastOne
      flag 3 (0x8L): null
    flag mapping end*/
}
