/*
 * Wraps the launcher content in a modal drawer with two entries. Both entries start
 * SettingsActivity and differ only in the flag they pass.
 */
@file:JvmName("NavDrawer")

package app.ui.support

import android.app.Activity
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import github.tornaco.android.thanos.R
import kotlinx.coroutines.launch
import now.fortuitous.thanos.settings.SettingsActivity

/**
 * The launcher's drawer, on the drawer state NavUi remembers and the menu button opens
 * (NavBridges.DrawerMenuButton): its entries open the settings and the about page.
 */
@Composable
fun LauncherDrawer(drawerState: DrawerState, activity: Activity, content: @Composable () -> kotlin.Unit) {
    // The scope belongs to the composition, so the closing coroutine keeps running after onClick
    // returns.
    val scope = rememberCoroutineScope()
    // Closing is launched, not awaited, so the activity starts while the drawer animates shut.
    // about is false for the settings entry and true for the about entry.
    fun open(about: Boolean) {
        scope.launch { drawerState.close() }
        SettingsActivity.start(activity, about)
    }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                // selected is always false, so no entry is ever highlighted.
                NavigationDrawerItem(label = { Text(stringResource(R.string.nav_title_settings)) }, selected = false,
                    onClick = { open(false) })
                NavigationDrawerItem(label = { Text(stringResource(R.string.pre_category_about)) }, selected = false,
                    onClick = { open(true) })
            }
        },
        content = content,
    )
}
