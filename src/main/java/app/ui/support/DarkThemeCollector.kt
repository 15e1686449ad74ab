/*
 * Turns the activity's night-mode state into a flow that emits the current value on collection,
 * then again on each configuration change.
 */
package app.ui.support

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun ComponentActivity.isSystemInDarkTheme() = callbackFlow {
    trySend(resources.configuration.isNightMode)

    val listener = Consumer<Configuration> { trySend(it.isNightMode) }
    addOnConfigurationChangedListener(listener)
    // The listener stays registered until the collector cancels, when it is removed.
    awaitClose {
        removeOnConfigurationChangedListener(listener)
    }
}
