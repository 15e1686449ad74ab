package app.ui.support

import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.CoroutineScope

import daldetor.apps.thanox.running.RunningAppState

class RunningAppForceStopJob(
    private val runningAppState: RunningAppState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stops the whole package of runningAppState.appInfo, not a single process.
        ThanosLiteProvider.acquireThanosLite().forceStopPackage(Pkg.fromAppInfo(runningAppState.appInfo), "RunningApp detail UI forceStop")
    }
}
