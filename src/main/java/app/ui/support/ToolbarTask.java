/*
 * Runnable that performs one of two actions on a Toolbar, chosen by the action code given at
 * construction. Code 0 collapses the expanded action view, and any other value calls the toolbar's
 * OooOOOo.
 */
package app.ui.support;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
   public final int action;
   public final Toolbar toolbar;

   public ToolbarTask(Toolbar toolbar, int action) {
      this.action = action;
      this.toolbar = toolbar;
   }

   @Override
   public final void run() {
      // Only 0 has its own branch, so every other code, negative ones included, falls to default.
      switch(this.action) {
      case 0:
         // Collapse the expanded action view, if there is one.
         androidx.appcompat.widget.OooOo00 presenter = this.toolbar.OoooOo0;
         ActionHost item;
         // A null presenter leaves item null, and the task then returns without collapsing
         // anything.
         if (presenter == null) {
            item = null;
         } else {
            item = presenter.OooOOO;
         }

         if (item != null) {
            item.collapseActionView();
         }

         return;
      default:
         this.toolbar.OooOOOo();
      }
   }
}
