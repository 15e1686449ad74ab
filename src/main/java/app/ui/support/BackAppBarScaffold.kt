/*
 * Wraps a Material 3 Scaffold so a screen supplies only its title, actions, back action and body.
 * Title and actions are passed unchanged to the TopAppBar, and the arrow's click calls
 * onBackPressed directly. The scaffold's padding is applied to a Box around content. The JvmName
 * makes Java callers see the function on a class called BackAppBarScaffold.
 */
@file:JvmName("BackAppBarScaffold")

package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit

/**
 * A screen with a small top bar (title, actions) whose navigation icon is a back arrow calling
 * onBackPressed, as AllowListActivity calls it. The body is laid out inside the scaffold's inner
 * padding, so it starts below the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarScaffold(
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Only topBar is set, so the scaffold shows no bottom bar, snackbar host or floating action
    // button.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // With a null contentDescription, accessibility services announce no label
                        // for the arrow.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = actions,
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
