/*
 * Keeps one composable lambda in a static field, so Java code passes the same instance as content
 * every time instead of building a new lambda on each recomposition.
 */
package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.Unit

/**
 * Fixed composable contents the Java composables pass on (compiled once, like the compiler's
 * ComposableSingletons).
 */
object CurveSpecs {
    /**
     * The content of SettingsComposablesKt.loadingSpinner's full-size surface: a progress
     * indicator in the middle (the loading box of the other screens).
     */
    @JvmField
    val mediumSpring: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The indicator uses its default size and colour, and the Box around it fills its
            // space and centres it.
            CircularProgressIndicator()
        }
    }
}
