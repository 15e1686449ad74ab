/*
 * Puts the danmu settings into the app-bar scaffold, whose back arrow finishes the activity.
 * Settings keeps a local state holder seeded from the view model's current settings. It fills the
 * holder through a background load, then follows every later value of uiSettingsFlow. Each slider
 * lambda gets both the view model and that same holder.
 */
package app.ui.support

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import github.tornaco.android.thanos.R
import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * The danmu (on-screen message) settings (DanmuUISettingsActivity): the stored settings are loaded
 * once (DanmuSettingsSupplier kind 0), then one row per setting, each a value label above a slider
 * (MetricsSliderLambda: 0 alpha, 1 text size, 2 duration), whose changes go to the profile service
 * through DanmuUISettingsViewModel.updateUISettings (AnimationSpecUpdater). The view model comes
 * from the activity's Hilt factory (ViewModelFactory kind 8). The two colour fields have setters
 * (AnimationSpecUpdater kinds 0 and 1) but their pickers stand nowhere, so they are not offered.
 */
object DanmuSettingsScreen {
    @JvmStatic
    fun show(activity: ComponentActivity, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppBarScaffold(title = { Text(stringResource(R.string.module_profile_danmu_settings)) }, actions = {}, onBackPressed = { activity.finish() }) { Settings() } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Settings() {
        val vm: DanmuUISettingsViewModel = hiltViewModel()
        // remember(vm) keeps the holder across recompositions, and makes a fresh one from the
        // current value only when the view model changes.
        val holder = remember(vm) { mutableStateOf(vm.uiSettingsFlow.value) }
        LaunchedEffect(vm) {
            // The load runs on Dispatchers.IO so that a slow read stays off the main thread, and
            // collection starts only after the load returns.
            withContext(Dispatchers.IO) { DanmuSettingsSupplier(vm, 0).invoke() }
            // collect copies each value uiSettingsFlow emits into the holder. It lasts until the
            // flow completes or the effect is cancelled, which happens when the screen leaves or
            // vm changes.
            vm.uiSettingsFlow.collect { holder.value = it }
        }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text("Alpha", modifier = Modifier.padding(top = 16.dp))
            // Each slider is invoked with the current composer and a change mask of 0, so it
            // compares its inputs itself when deciding whether to skip.
            MetricsSliderLambda(vm, holder, 0).invoke(currentComposer, 0)
            Text("Text size", modifier = Modifier.padding(top = 16.dp))
            MetricsSliderLambda(vm, holder, 1).invoke(currentComposer, 0)
            Text("Duration", modifier = Modifier.padding(top = 16.dp))
            MetricsSliderLambda(vm, holder, 2).invoke(currentComposer, 0)
        }
    }
}
