package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit

/**
 * Slot contents of the process screen, chosen by kind; the first argument of invoke is the slot's
 * scope, which neither uses. 21 is the app bar's action (RunningProcessScreens.showProcessScreen):
 * a search button that opens the search bar (value is its SearchBarState). 22 is the network speed
 * of a running app's row inside its AnimatedVisibility (showRunningAppItem; value is the NetSpeed,
 * shown while it is not null).
 */
class IndexedComposableContent(private val value: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            21 -> {
                val searchBarState = value as SearchBarState
                IconButton(onClick = { searchBarState.open() }) {
                    Icon(Icons.Filled.Search, contentDescription = null)
                }
            }
            22 -> (value as NetSpeed?)?.let { netSpeed ->
                RunningProcessScreens.showNetSpeed(netSpeed, androidx.compose.runtime.currentComposer, 0)
            }
            else -> throw IllegalStateException("IndexedComposableContent kind $kind is not written")
        }
    }
}
