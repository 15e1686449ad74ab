/*
 * Java-callable forms of two material3 components. Each wrapper turns its plain arguments back
 * into value classes and makes one call to the library composable, passing every other argument
 * through unchanged. LargeTopAppBar's heights arrive as floats and become Dp through .dp; their
 * defaults are the library's own Dp heights read back with .value, so leaving them out changes
 * nothing. Scaffold rebuilds both colors from their packed bits and maps the FAB int through
 * fabPosition. Defaults are evaluated inside the composable, so the color defaults read the
 * MaterialTheme that is current at the call.
 */
@file:JvmName("ScreenComposables")

package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/*
 * material3 LargeTopAppBar and Scaffold as the screens written in Java call them (AppScreenContent).
 * Both take value classes (Dp, Color, FabPosition), so their JVM names are mangled and Java cannot
 * call them; these take dp as floats, colors as packed longs and the FAB position as its int, and
 * forward. The parameters and their defaults are the library's own, in its order, so the callers'
 * change and defaults masks mean the same here.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LargeTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    collapsedHeight: Float = TopAppBarDefaults.LargeAppBarCollapsedHeight.value,
    expandedHeight: Float = TopAppBarDefaults.LargeAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = androidx.compose.material3.LargeTopAppBar(
    title, modifier, navigationIcon, actions, collapsedHeight.dp, expandedHeight.dp, windowInsets, colors, scrollBehavior,
)

/**
 * containerColor and contentColor carry a Color's packed 64-bit value in a Long; toLong and
 * toULong keep every bit, so the color survives the round trip exactly. contentColor's default is
 * computed from containerColor, so a caller that passes only a container color still gets the
 * matching content color. A position int that matches no FabPosition falls back to End, the same
 * as the default.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = FabPosition.End.hashCode(),
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition(floatingActionButtonPosition),
    Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets, content,
)

/** The FabPosition whose int value is position (a FabPosition's hashCode is its int value). */
private fun fabPosition(position: Int): FabPosition =
    listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
        .firstOrNull { it.hashCode() == position } ?: FabPosition.End
