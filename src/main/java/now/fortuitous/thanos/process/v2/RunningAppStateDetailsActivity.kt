/*
 * Renders one running app's detail page in Compose from the parceled state it was started with.
 * The view model is built through the activity's factory and tied to the lifecycle on first use.
 * Details starts the CPU query keyed on the state and redraws from the view model's uiState,
 * looking each process up by pid in the stats map. Force stop goes through ActivityManager and
 * ActionFunction3 kind 16, not through the view model.
 */
package now.fortuitous.thanos.process.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.support.ActionFunction3
import app.ui.support.ActionTask
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.app.usage.ProcessCpuUsageStats
import github.tornaco.android.thanos.core.pm.Pkg
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity

/**
 * The running app's details, opened from a row of the process manager with the app's state as
 * "details" (RunningAppStateDetails): its processes with their memory and CPU use (polled by
 * RunningAppDetailViewModel while the screen is in front) and services, and a force stop of the
 * whole package, after which the screen finishes with RESULT_OK so the list reloads. The app's
 * name opens its details (ActionTask kind 3).
 */
class RunningAppStateDetailsActivity : ComposeThemeActivity() {

    /**
     * Uses the application context, so the view model does not hold the activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { RunningAppDetailViewModel(applicationContext) } }

    /**
     * Lazy, so observeLifecycle runs once, on the first read from Details, rather than when the
     * activity is constructed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[RunningAppDetailViewModel::class.java].also { it.observeLifecycle(lifecycle) }
    }

    override fun renderContent(changed: Int, composer: Composer) {
        @Suppress("DEPRECATION")
        val details = intent.getParcelableExtra<RunningAppStateDetails>("details") ?: run { finish(); return }
        val body: @Composable () -> Unit = { Details(details.runningAppState) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Details(state: RunningAppState) {
        // Keyed on state: the query starts on the first composition and restarts only when a
        // different state arrives, not on every recomposition.
        LaunchedEffect(state) { viewModel.startQueryCpuUsage(state) }
        // Collecting uiState recomposes the page whenever the stats change. The map is read
        // untyped, so each value is cast where it is used.
        val cpu = viewModel.uiState.collectAsState().value.cpuState.statsMap as Map<*, *>
        // In the top bar, tapping the app's label runs ActionTask kind 3 with this activity and
        // the state.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(state.appInfo.appLabel, Modifier.clickable { ActionTask(3, this@RunningAppStateDetailsActivity, state).invoke() }) },
                    navigationIcon = {
                        IconButton(onClick = { finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                // Shown only when the app's size text is not null.
                state.pssSize?.let { Text(it) }
                // The button runs the force stop directly; no confirmation comes first.
                Button(onClick = { forceStop(state) }) { Text(getString(R.string.running_app_force_stop)) }
                // For each process, the pid is widened to Long for the lookup. When a process has
                // no entry in the map, its usage is null and its line shows no percentage.
                state.processes.forEach { process ->
                    val usage = (cpu[process.process.pid.toLong()] as ProcessCpuUsageStats?)?.cpuUsage
                    // The usage fraction is scaled and truncated to a whole percent, so 0.257
                    // shows as 25%. A missing size or usage gives empty text rather than "null".
                    Text("${process.process.processName} ${process.pssFmt.orEmpty()} ${usage?.let { "${(it * 100).toInt()}%" }.orEmpty()}")
                    // Services are listed under their process, indented, by class name.
                    process.services.forEach { service -> Text(service.info.service.className, Modifier.padding(start = 16.dp)) }
                }
            }
        }
    }

    private fun forceStop(state: RunningAppState) {
        // Stops the package as a whole, with every process it has, not only the processes listed
        // here. The string is the reason passed to the service.
        ThanosManager.from(this).activityManager.forceStopPackage(Pkg.fromAppInfo(state.appInfo), "RunningApp detail UI forceStop")
        ActionFunction3(this, 16).invoke(true)
    }
}
