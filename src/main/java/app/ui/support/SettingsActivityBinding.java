/*
 * Data binding for a settings layout that binds no variables. viewIds maps four layout ids to
 * indices. dirtyFlags is guarded by the instance monitor and only records whether a rebind is
 * pending.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import github.daldetor.android.thanos.R$id;

public final class SettingsActivityBinding
   extends BaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R$id.appbar, 1);
      viewIds.put(R$id.toolbar_layout, 2);
      viewIds.put(R$id.toolbar, 3);
      viewIds.put(R$id.container, 4);
   }

   public SettingsActivityBinding(Object view2, View root, int localFieldCount) {
      super(view2, root, localFieldCount);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With nothing to apply, executing only clears the pending flag.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind runs after the flag is set, so hasPendingBindings already reports true.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as accepted while storing nothing.
      return true;
   }
}
