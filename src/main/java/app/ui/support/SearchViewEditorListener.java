package app.ui.support;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewEditorListener implements TextView.OnEditorActionListener {
   public final SearchView searchView;

   public SearchViewEditorListener(SearchView searchView) {
      this.searchView = searchView;
   }

   /**
    * Every editor action, whatever actionId or event, submits the query and is reported as handled.
    */
   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      this.searchView.setQuery(this.searchView.getQuery(), true);
      return true;
   }
}
