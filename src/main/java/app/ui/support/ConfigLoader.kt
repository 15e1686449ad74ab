/*
 * On the default dispatcher, exchanges the configuration content first, then loads settings.
 */
package app.ui.support

import kotlinx.coroutines.withContext

internal suspend fun ConfigLoader(config: StateOwner2) {
    withContext(Dispatchers2.Default) {
        config.configuration.content.exchange()
        config.loadSettings()
    }
}
