/*
 * Binds an AppInfo and an AppInfoCallback to a three-view row made of a RelativeLayout, an icon
 * and a title. setVariable and invalidateAll mark bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views the bits call for. release passes the bound AppInfo to the presenter.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import github.tornaco.android.thanos.core.pm.AppInfo;

public final class SmartFreezeAppItemBinding extends AppItemBinding3 implements ViewBinding {
   /**
    * Value 1 marks an appInfo change, 2 a presenter change and 4 a full rebind. The constructor
    * replaces the starting -1 with 4.
    */
   public long dirtyFlags = -1L;
   public final ClickHandler clickListener;

   public SmartFreezeAppItemBinding(View root, DataBindingComponent component) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
   }

   private SmartFreezeAppItemBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (RelativeLayout)bindings[0], (AppCompatImageView)bindings[1], (TextView)bindings[2]);
      this.itemLayout.setTag(null);
      this.icon.setTag(null);
      this.title.setTag(null);
      this.setRootTag(root);
      // Created once and attached to the row only on a full rebind, so it stays in place through
      // later appInfo changes.
      this.clickListener = new ClickHandler(this, 8);
      this.invalidateAll();
   }

   @Override
   public final void release() {
      AppInfo appInfo = this.appInfo;
      AppInfoCallback presenter = this.presenter;
      // Does nothing when no presenter is set; appInfo may still be null when it is passed on.
      if (presenter != null) {
         presenter.onAppInfo(appInfo);
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Flags are read and cleared together under the lock, so bits marked while the views
         // update are kept for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AppInfo appInfo = this.appInfo;
      // Mask 5 covers appInfo changes and full rebinds. For example, after setVariable(1, …) the
      // flags are 1, so the icon and title update but the click listener is not reattached.
      long appInfoChanged = flags & 5L;
      String label = appInfoChanged != 0L && appInfo != null ? appInfo.getAppLabel() : null;
      if ((flags & 4L) != 0L) {
         this.itemLayout.setOnClickListener(this.clickListener);
      }

      if (appInfoChanged != 0L) {
         Collections2.loadAppIcon(this.icon, appInfo);
         TextViewBindingAdapter.setText(this.title, label);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never cause a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (1 == variableId) {
         this.appInfo = (AppInfo)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(1);
         super.requestRebind();
         return true;
      }

      if (11 == variableId) {
         this.presenter = (AppInfoCallback)variable;
         synchronized(this) {
            // A presenter change on its own leads to a pass that updates no view, because release
            // reads presenter when it is called.
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(11);
         super.requestRebind();
         return true;
      }

      // Variable ids other than 1 and 11 are refused with false.
      return false;
   }
}
