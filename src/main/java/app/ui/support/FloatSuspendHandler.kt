package app.ui.support

import kotlinx.coroutines.CoroutineScope

// Accepts the value and does nothing with it.
internal suspend fun CoroutineScope.handleFloat(float: Float) {
}
