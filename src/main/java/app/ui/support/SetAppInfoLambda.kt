/*
 * Replaces the view model's app info state with the given app.
 */
package app.ui.support

import kotlin.Unit
import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.CoroutineScope

class SetAppInfoLambda(
    private val viewModel: AppViewModel2,
    private val app: AppInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appInfoState = viewModel.appInfoState;
        do {
            val existingValue = appInfoState.value;
            // The new value does not depend on the old one, so this retries only if the state
            // changes between the read and the set.
            val newValue = app;
        } while (!appInfoState.compareAndSet(existingValue, newValue));
    }
}
