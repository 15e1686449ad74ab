/*
 * Runs loadRules on Dispatchers.IO and suspends until it returns.
 */
package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppSearchViewModel.syncRules() {
    withContext(Dispatchers.IO) {
        loadRules()
    }
}
