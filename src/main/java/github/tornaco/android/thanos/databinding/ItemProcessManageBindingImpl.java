/*
 * Concrete binding for the process row: setters record their values, and four of them also set a
 * dirty bit, notify observers of the property change and request a rebind. executeBindings takes
 * the bits under the lock, derives the title from the process's display label and each badge's
 * visibility from whether its string is null, then writes only the views whose masked bits are
 * set. The divider is registered in a static id table so mapBindings finds it without a binding
 * tag.
 */
package github.tornaco.android.thanos.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.process.RunningState;

public class ItemProcessManageBindingImpl extends ItemProcessManageBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits follow the flag map at the end; -1 until the constructor's invalidateAll sets just 0x20.
   */
  private long mDirtyFlags = -1L;

  public ItemProcessManageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 root, 1 icon, 2 title, 3 summary, 4 and 5 the badges, and 6 the divider found
    // by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

  }

  private ItemProcessManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (MaterialBadgeTextView) bindings[4]
        , (MaterialBadgeTextView) bindings[5]
        , (View) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Tags are cleared on every tagged view; the divider is absent because it is reached through
    // its id.
    this.appItemRoot.setTag(null);
    this.badge1.setTag(null);
    this.badge2.setTag(null);
    this.icon.setTag(null);
    this.summary.setTag(null);
    this.title.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Generated ids: 24 process, 15 badge1, 16 badge2, 12 listener, 2 isLastOne; unknown ids
    // return false. The boolean cast unboxes, so passing null for id 2 throws.
    if (24 == variableId) {
        setProcess((RunningState.MergedItem) variable);
    }
    else if (15 == variableId) {
        setBadge1((String) variable);
    }
    else if (16 == variableId) {
        setBadge2((String) variable);
    }
    else if (12 == variableId) {
        setListener((View.OnClickListener) variable);
    }
    else if (2 == variableId) {
        setIsLastOne((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProcess(RunningState.MergedItem Process) {
    this.mProcess = Process;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  public void setBadge1(String Badge1) {
    this.mBadge1 = Badge1;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public void setBadge2(String Badge2) {
    this.mBadge2 = Badge2;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  public void setListener(View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  public void setIsLastOne(boolean IsLastOne) {
    this.mIsLastOne = IsLastOne;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock so bits set by a setter during this pass schedule another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RunningState.MergedItem process = mProcess;
    String badge1 = mBadge1;
    String badge2 = mBadge2;
    View.OnClickListener listener = mListener;
    int badge1ViewINVISIBLEBadge1ViewVISIBLE = 0;
    CharSequence processDisplayLabel = null;
    int badge2ViewINVISIBLEBadge2ViewVISIBLE = 0;
    boolean badge1JavaLangObjectNull = false;
    boolean badge2JavaLangObjectNull = false;

    // Each mask pairs one variable's bit with invalidate-all 0x20: 0x21 process, 0x22 badge1, 0x24
    // badge2, 0x28 listener.
    if ((dirtyFlags & 0x21L) != 0) {



            if (process != null) {
                // read process.mDisplayLabel
                processDisplayLabel = process.mDisplayLabel;
            }
    }
    // Example: after only setBadge1(null), dirty is 0x2; 0x2 & 0x22 is nonzero so badge1 gets null
    // text and INVISIBLE, while 0x2 & 0x21 is zero so icon, summary and title stay unchanged.
    if ((dirtyFlags & 0x22L) != 0) {

        // read badge1 == null
        badge1JavaLangObjectNull = (badge1) == (null);
        if((dirtyFlags & 0x22L) != 0) {
            if(badge1JavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read badge1 == null ? View.INVISIBLE : View.VISIBLE
        badge1ViewINVISIBLEBadge1ViewVISIBLE = ((badge1JavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x24L) != 0) {

        // read badge2 == null
        badge2JavaLangObjectNull = (badge2) == (null);
        if((dirtyFlags & 0x24L) != 0) {
            if(badge2JavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read badge2 == null ? View.INVISIBLE : View.VISIBLE
        badge2ViewINVISIBLEBadge2ViewVISIBLE = ((badge2JavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
        // A null process leaves the title null; the icon and summary adapters receive the null
        // item.
        if ((dirtyFlags & 0x21L) != 0) {

            DataBindingAdapters.setRunningItemIcon(this.icon, process);
            DataBindingAdapters.setMergeItemDesc(this.summary, process);
            TextViewBindingAdapter.setText(this.title, processDisplayLabel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Passed as is, so a new listener, or null, replaces the row's handler on the next
            // rebind.
            this.appItemRoot.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.badge1, badge1);
            this.badge1.setVisibility(badge1ViewINVISIBLEBadge1ViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.badge2, badge2);
            this.badge2.setVisibility(badge2ViewINVISIBLEBadge2ViewVISIBLE);
        }
  }
  /* flag mapping
        flag 0 (0x1L): process
        flag 1 (0x2L): badge1
        flag 2 (0x4L): badge2
        flag 3 (0x8L): listener
        flag 4 (0x10L): isLastOne
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): badge1 != null
        flag 7 (0x80L): badge1 == null
        flag 8 (0x100L): badge2 != null
        flag 9 (0x200L): badge2 == null
    flag mapping end*/

  static {
    // No included layouts; the divider's id maps to slot 6 of the bindings array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 6);
  }
}
