/*
 * Holds the search bar's open flag and query as Compose snapshot state. Only open and close write
 * isOpen, while anyone may write query, as the search field does on each keystroke.
 */
package app.ui.support

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.Unit

/**
 * The search bar of a SearchScaffolds.searchScaffold screen (the process screen): whether it is
 * open, and the query typed into it. Both are snapshot state, so the scaffold and the query
 * effect (SearchQueryEffect) follow them.
 */
class SearchBarState {
    var isOpen by mutableStateOf(false)
        private set

    var query by mutableStateOf("")

    fun open() {
        isOpen = true
    }

    /** Closes the bar and clears the query, so the list shows every app again. */
    fun close() {
        // Both writes happen on every close, even when the bar is already closed.
        query = ""
        isOpen = false
    }
}
