/*
 * Reloads each time the snapshot-read request changes, cancelling any unfinished load, and passes
 * every finished result to updateState.
 */
package app.ui.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun AsyncPainter.flowCollectCoroutine() {
    snapshotFlow { request }
        .mapLatest { load(it) }
        .collect { updateState(it) }
}
