/*
 * Concrete binding for the smart-freeze app row. Each setter stores its value, sets a dirty bit,
 * notifies the property change and requests a rebind; executeBindings then swaps the bits out
 * under the object lock and updates the icon, title or click handler only when the matching mask
 * is hit. One OnClickListener with source id 1 is attached to the root and calls
 * _internalCallbackOnClick, which hands the current app to the current listener if one is set.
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

import github.tornaco.android.thanos.common.AppItemViewClickListener;
import github.tornaco.android.thanos.common.CommonDataBindingAdapters;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.generated.callback.OnClickListener;

public class ItemSmartFreezeAppBindingImpl extends ItemSmartFreezeAppBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit layout is in the flag map at the end; -1 until invalidateAll in the constructor sets only
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener mCallback1;

  public ItemSmartFreezeAppBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots taken from binding tags: root row at 0, icon at 1, title at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  private ItemSmartFreezeAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.appItemRoot.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Attached only when the invalidate bit is set, and reads the listener field at click time, so
    // the listener bit 0x2 appears in no mask.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Generated ids 11 (app) and 12 (listener); other ids return false without side effects.
    if (11 == variableId) {
        setApp((AppInfo) variable);
    }
    else if (12 == variableId) {
        setListener((AppItemViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setApp(AppInfo App) {
    this.mApp = App;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  public void setListener(AppItemViewClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits together under the lock keeps a concurrent setter's bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppInfo app = mApp;
    String appAppLabel = null;

    // 0x5 covers app and invalidate-all. The first pass has dirty 0x4, which hits both this mask
    // and 0x4, so all three views are set; a later setApp alone gives 0x1, refreshing icon and
    // title only.
    if ((dirtyFlags & 0x5L) != 0) {



            if (app != null) {
                // read app.appLabel
                appAppLabel = app.getAppLabel();
            }
    }
    // The click handler is attached once per invalidate-all pass.
    if ((dirtyFlags & 0x4L) != 0) {

        this.appItemRoot.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        CommonDataBindingAdapters.setAppIcon(this.icon, app);
        TextViewBindingAdapter.setText(this.title, appAppLabel);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // A null listener drops the click; a null app is still forwarded when a listener exists.
    AppInfo app = mApp;
    AppItemViewClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onAppItemClick(app);
    }
  }
  /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
