/*
 * Data binding for a layout with app bar, toolbar layout, toolbar container, toolbar and container
 * views and no bound variables. Its state is a single dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import github.tornaco.android.thanos.R;

public final class PushMessageDelegateMainBinding extends BaseBinding {

   /**
    * Pairs each static view id with a distinct number from 1 to 5 for the base binding.
    */
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;


   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.appbar, 1);
      viewsWithIds.put(R.id.toolbar_layout, 2);
      viewsWithIds.put(R.id.toolbar_container, 3);
      viewsWithIds.put(R.id.toolbar, 4);
      viewsWithIds.put(R.id.container, 5);
   }

   public PushMessageDelegateMainBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to bind, so executing only clears the flag, under the same lock that
         // hasPendingBindings uses.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The flag is set before requestRebind so that the rebind it asks for finds pending
         // bindings.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
