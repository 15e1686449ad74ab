/*
 * Force-stops a running app's package when invoked, acquiring the lite Thanos service on each call
 * and passing a fixed reason string with the request.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

import daldetor.apps.thanox.running.RunningAppState

class RunningAppForceStopJob(
    private val runningAppState: RunningAppState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused; only runningAppState's app info decides which package is
     * stopped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Stops the whole package of runningAppState.appInfo, not a single process.
        ThanosServiceProvider.acquireThanosLite().forceStopPackage(Pkg.fromAppInfo(runningAppState.appInfo), "RunningApp detail UI forceStop")
    }
}
