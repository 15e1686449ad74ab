/*
 * Turns a tap on a suggestion row into a search submission by passing the text at the tapped
 * position in the suggestion list to the MaterialSearchView.
 */
package app.ui.support;

import android.view.View;
import android.widget.AdapterView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchSuggestions model;
    public final MaterialSearchView searchView;

    public SearchItemClickListener(MaterialSearchView searchView, SearchSuggestions suggestions) {
        this.searchView = searchView;
        this.model = suggestions;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = MaterialSearchView.Oooo00o;
        MaterialSearchView materialSearchView = this.searchView;
        // Fails fast with NullPointerException if no search view was supplied.
        materialSearchView.getClass();
        // The row position indexes model.items directly, so the list must line up with the adapter
        // rows, and each entry must be a String or the cast throws.
        materialSearchView.OooO0OO((String) this.model.items.get(i), materialSearchView.OooOoo);
    }
}
