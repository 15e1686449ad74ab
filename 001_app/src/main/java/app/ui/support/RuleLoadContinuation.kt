package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RuleLoadContinuation(sk: ActivityStackViewModel) {
    val ruleItems = withContext(Dispatchers.IO) {
        AppRulesLoader(sk)
    }
    val enabled = withContext(Dispatchers.IO) {
        sk.activityStackSupervisor.isLaunchOtherAppRuleCascadeEnabled
    }
    val state = sk.state
    // Both loads run on the IO dispatcher one after the other, then one copy sets the results and
    // clears isLoading.
    state.value = state.value.copy(
        isLoading = false,
        ruleItems = ruleItems,
        enabled = enabled,
    )
}
