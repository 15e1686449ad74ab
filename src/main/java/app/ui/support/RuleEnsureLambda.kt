/*
 * Imports a rule only when no rule of that name exists, otherwise reporting the name clash through
 * the shared UI event flow.
 */
package app.ui.support

import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class RuleEnsurer(
    val ruleEvents: MutableSharedFlow<UiEvent>,
    private val managerLazy: Lazy<ThanosManager>
) {
    suspend fun ensureRule(
        example: RuleInfoWrapper,
        scope: CoroutineScope
    ) {
        // On a name clash a SameNameImportFailRule event is emitted and nothing is added.
        if (managerLazy.value.profileManager.getRuleByName(example.ruleInfo.name) != null) {
            ruleEvents.emit(
                SameNameImportFailRule(
                    example.ruleInfo.name
                )
            )
            return
        }
        // Passes the coroutine scope, this ensurer and the wrapper to the add call inside a
        // RuleAddDispatcher.
        managerLazy.value.profileManager.addRuleIfNotExists(
            "Thanox",
            1,
            example.ruleInfo.ruleString,
            RuleAddDispatcher(scope, this, example, 1),
            example.ruleInfo.format
        )
    }
}
