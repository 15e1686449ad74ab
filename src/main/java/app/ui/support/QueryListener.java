/*
 * Two callbacks, each handed the query string; a change and a submit arrive as separate calls.
 */
package app.ui.support;

/**
 * Receives the text of a search field: DispatchHolder reruns its search on every change and on
 * submit.
 */
public interface QueryListener {
    void onQueryTextChange(String query);

    void onQueryTextSubmit(String query);
}
