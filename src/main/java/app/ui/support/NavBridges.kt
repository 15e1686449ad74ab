/*
 * Compose glue the launcher's Java code calls: a menu button that opens the drawer, a scaffold
 * with a small top bar, and an IconButton entry that takes the composer and masks explicitly. The
 * first two are plain composables Java reaches through this file's class. iconButton resolves each
 * defaulted argument from the defaults mask, then runs IconButton inside a lambda invoked on the
 * caller's composer.
 */
@file:JvmName("NavBridges")

package app.ui.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * The launcher top bar's navigation icon (SearchBarContent): a menu button that opens the
 * launcher's drawer (the DrawerState NavUi remembers). Java calls it as
 * NavBridges.DrawerMenuButton(drawerState, composer, changed).
 */
@Composable
fun DrawerMenuButton(drawerState: DrawerState) {
    // The scope lives as long as this composable stays composed. open() suspends while the drawer
    // animates, so it has to run in a coroutine rather than directly in the click callback.
    val scope = rememberCoroutineScope()
    IconButton(onClick = { scope.launch { drawerState.open() } }) {
        Icon(Icons.Filled.Menu, contentDescription = null)
    }
}

/**
 * The scaffold of AppScreenContent kind 1, the launcher screen with a small top bar where kind 0
 * has the large one: a material3 Scaffold whose top bar is a TopAppBar of the same three slots
 * (title, actions, navigation icon) and whose body is content. The only caller leaves slots 4 to 7
 * at their defaults (mask 241) and nothing in the code says what they held, so they are taken and
 * not used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarScaffold(
    modifier: Modifier = Modifier,
    title: @Composable () -> kotlin.Unit,
    actions: @Composable RowScope.() -> kotlin.Unit = {},
    navigationIcon: @Composable () -> kotlin.Unit = {},
    slot4: Any? = null,
    slot5: Any? = null,
    slot6: Any? = null,
    slot7: Any? = null,
    content: @Composable (PaddingValues) -> kotlin.Unit,
) {
    // content receives the scaffold's inner padding, which accounts for the top bar's height.
    Scaffold(
        modifier = modifier,
        topBar = { TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions) },
        content = content,
    )
}

/**
 * material3 IconButton in its compiled form (arguments, then the composer, the change mask and the
 * defaults mask), for the R8-style Kotlin bodies that pass the composer themselves (ComposeContent
 * kinds 0 and 4). A set bit in defaults means "use the default" for the parameter with that index
 * in IconButton(onClick 0, modifier 1, enabled 2, colors 3, interactionSource 4, shape 5,
 * content 6); shape is not passed, the calls leave it at its default.
 */
object CommonUi {
    @JvmStatic
    fun iconButton(
        onClick: () -> kotlin.Unit,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: @Composable () -> kotlin.Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Tests one bit per parameter index. For example, defaults 10 sets bits 1 and 3, giving
        // the default modifier and colours while enabled and interactionSource are taken as
        // passed.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // Wrapping the call in a composable lambda lets it run on the composer passed in.
        val body: @Composable () -> kotlin.Unit = {
            IconButton(
                onClick = onClick,
                modifier = if (default(1) || modifier == null) Modifier else modifier,
                enabled = if (default(2)) true else enabled,
                colors = if (default(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = if (default(4)) null else interactionSource,
                content = content,
            )
        }
        // A composable lambda compiles to a function of a composer and a change mask; here it is
        // invoked with a change mask of 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
