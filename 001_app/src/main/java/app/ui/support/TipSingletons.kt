package app.ui.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Shared content of tip labels: LEADING_CONTENT is the info icon in the theme's primary colour (the
 * same icon ComposeUtils3.ClickableLabel shows by default).
 */
object TipSingletons {
    @JvmField
    val LEADING_CONTENT: @Composable RowScope.() -> kotlin.Unit = {
        Icon(Icons.Filled.Info, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
    }
}
