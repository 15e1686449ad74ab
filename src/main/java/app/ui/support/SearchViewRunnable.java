/*
 * Runnable that does one of two things to the held SearchView, chosen by kind, which is fixed at
 * construction: 0 calls the view's OooOo0, and any other value clears the cursor from the view's
 * adapter.
 */
package app.ui.support;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
   public final int kind;
   public final SearchView view;

   public SearchViewRunnable(SearchView searchView, int n) {
      this.kind = n;
      this.view = searchView;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            this.view.OooOo0();
            break;
         }
         default: {
            CursorFilterAdapter adapter = this.view.OoooOoo;
            // Adapters of any other type, including null, are left untouched.
            if (!(adapter instanceof LayoutCursorAdapter)) {
               break;
            }
            adapter.changeCursor(null);
         }
      }
   }
}
