/*
 * Loads rule items and then the cascade flag on the IO dispatcher, and publishes both in one state
 * copy that also clears isLoading.
 */
package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RuleLoadContinuation(viewModel: ActivityStackViewModel) {
    val ruleItems = withContext(Dispatchers.IO) {
        AppRulesLoader(viewModel)
    }
    val enabled = withContext(Dispatchers.IO) {
        viewModel.activityStackSupervisor.isLaunchOtherAppRuleCascadeEnabled
    }
    val state = viewModel.state
    state.value = state.value.copy(
        isLoading = false,
        ruleItems = ruleItems,
        enabled = enabled,
    )
}
