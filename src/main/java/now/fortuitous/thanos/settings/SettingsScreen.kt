/*
 * Draws one Compose page that switches between a settings list and an about list using a
 * remembered flag seeded from the activity's "about" extra. Settings rows read their checked state
 * from ThanosManager when they are built. A toggle writes through ProfileActionHandler2 and
 * increments a counter that keys the list, so the rows are rebuilt and read the services again.
 * The about list has no state apart from its string resources.
 */
package now.fortuitous.thanos.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.support.IconOwner
import app.ui.support.MenuComposables
import app.ui.support.ProfileActionHandler2
import app.ui.support.Provider2
import app.ui.support.SectionItem
import app.ui.support.SettingsComposablesKt
import app.ui.support.SwitchPreferenceModel
import app.ui.support.TextPreference
import app.ui.support.ThanosViewModel
import github.tornaco.android.thanos.R

/**
 * The settings page: the service settings that ThanosManager reads back (the current-activity view
 * and the net-stat tracker, set through ProfileActionHandler2 as the first commit's settings
 * actions do) and the about entry; the about page lists what AboutPageContent lists (the feature
 * info with the build, the community entries) over SettingsComposablesKt's footer. Both are drawn
 * by MenuComposables.MenuList.
 */
object SettingsScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(activity: SettingsActivity) {
        // Uses the application context, so the ThanosViewModel built here does not hold the
        // activity.
        val context = LocalContext.current.applicationContext
        // viewModel scopes the instance to the owner, so recompositions reuse it instead of
        // creating a new one.
        val viewModel = viewModel { ThanosViewModel(context) }
        // Seeded once from the extra. After that only the about row changes it, and nothing on
        // this page sets it back to false.
        var about by remember { mutableStateOf(activity.intent.getBooleanExtra(SettingsActivity.EXTRA_ABOUT, false)) }
        // Bumped after each change, so the values are read back from the services.
        var changes by remember { mutableIntStateOf(0) }
        // The title follows the about flag. Back finishes the activity even on the about page, so
        // there is no return from about to settings.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(if (about) R.string.pre_category_about else R.string.nav_title_settings)) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                // Only one of the two lists is drawn at a time, chosen by the flag.
                if (about) {
                    MenuComposables.MenuList(aboutItems())
                    // The footer sits below the about list inside the same scrolling column.
                    SettingsComposablesKt.aboutFooter(0, currentComposer)
                } else {
                    // key(changes) throws away the list's composition whenever changes increments
                    // and builds it anew, so the checked states are read again from the services.
                    key(changes) { MenuComposables.MenuList(settingsItems(viewModel, { changes++ }, { about = true })) }
                }
            }
        }
    }

    @Composable
    private fun settingsItems(viewModel: ThanosViewModel, changed: () -> Unit, openAbout: () -> Unit): List<IconOwner> {
        val thanos = viewModel.thanosManager
        // Each toggle passes the new checked value to a ProfileActionHandler2 of the given kind
        // and then increments changes. Below, kind 5 drives the current-activity view and kind 6
        // the net-stat tracker.
        fun toggle(kind: Int) = { checked: Any? -> ProfileActionHandler2(thanos, viewModel, kind).invoke(checked); changed() }
        return listOf(
            SectionItem(stringResource(R.string.nav_title_settings)),
            SwitchPreferenceModel(stringResource(R.string.pref_title_show_current_activity), null, false, null,
                thanos.activityStackSupervisor.isShowCurrentComponentViewEnabled, toggle(5), 14),
            SwitchPreferenceModel(stringResource(R.string.pref_title_show_net_stat), null, false, null,
                thanos.activityManager.isNetStatTrackerEnabled, toggle(6), 14),
            TextPreference(stringResource(R.string.pre_category_about), null, null, null, Provider2 { openAbout() }, 0x1a),
        )
    }

    @Composable
    private fun aboutItems(): List<IconOwner> {
        // The build details are joined with ", " into a single summary string.
        val buildInfo = listOf("9.6", 3404474, "builder@buildhost:2b405a0d35f3b41f", "Mon Sep 14 15:03:57 CST 2026",
            "Built on: Mac OS X").joinToString()
        // None of these rows has a click action; some show a summary text under the title.
        return listOf(
            SectionItem(stringResource(R.string.pre_category_about)),
            TextPreference(stringResource(R.string.pre_category_app_feature_info), buildInfo, null, null, null, 0x58),
            SectionItem(stringResource(R.string.pref_title_rss_e)),
            TextPreference("QQ", null, null, null, null, 0x5a),
            TextPreference("Telegram", null, null, null, null, 0x5a),
            TextPreference("Email", "contact@mail.example", null, null, null, 0x58),
            TextPreference("Github", "example-dev/example-app", null, null, null, 0x58),
        )
    }
}
