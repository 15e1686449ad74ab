/*
 * Two entry points for the process screen. rememberSearchBarState keeps one SearchBarState across
 * recompositions of its caller. searchScaffold draws a material3 Scaffold whose top bar is chosen
 * by that state's isOpen. Because isOpen and query are snapshot state, opening or closing the bar
 * recomposes the top bar, and typing writes straight into query, which the field then shows. The
 * screen body is passed to Scaffold unchanged.
 */
package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.Unit

/**
 * A screen with a top app bar that can turn into a search field (RunningProcessScreens.
 * showProcessScreen). Closed, the bar shows the back button, the title and the actions; open, it
 * shows a field bound to the search bar state's query and a button that closes it.
 */
object SearchScaffolds {

    /** The search bar state, remembered by the calling composable (a composer-passing call). */
    @JvmStatic
    fun rememberSearchBarState(composer: Composer): SearchBarState {
        // remember keeps the instance in the caller's composition, so every recomposition gets the
        // same one back; the cast below runs the lambda with the caller's composer.
        val body: @Composable () -> SearchBarState = { remember { SearchBarState() } }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> SearchBarState).invoke(composer, 0)
    }

    /**
     * The code passes no value for slot3 and slot7 (their roles do not show in it) and leaves
     * modifier at its default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun searchScaffold(
        modifier: Modifier? = null,
        title: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        slot3: Any? = null,
        onBackPressed: () -> Unit,
        slot5: Any? = null,
        searchBarState: SearchBarState,
        slot7: Any? = null,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        // A null modifier becomes the empty Modifier.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                if (searchBarState.isOpen) {
                    // Open: the field edits query directly, with no separate text state. The close
                    // button clears query through close, so the list filter resets as the bar
                    // disappears.
                    TopAppBar(
                        title = {
                            TextField(
                                value = searchBarState.query,
                                onValueChange = { searchBarState.query = it },
                                singleLine = true,
                            )
                        },
                        navigationIcon = {
                            IconButton(onClick = { searchBarState.close() }) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        },
                    )
                } else {
                    // Closed: the caller's title and actions fill the bar, and the back button
                    // calls onBackPressed.
                    TopAppBar(
                        title = title,
                        navigationIcon = {
                            IconButton(onClick = onBackPressed) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = actions,
                    )
                }
            },
            content = content,
        )
    }
}
