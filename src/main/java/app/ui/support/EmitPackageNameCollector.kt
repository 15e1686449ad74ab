/*
 * Emits an import-success event carrying the wrapped rule's name into the host's rule event stream
 * when run in a coroutine.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class EmitPackageNameCollector(
    private val host: RuleEnsurer,
    private val example: RuleInfoWrapper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.ruleEvents.emit(ImportSuccessEvent(example.ruleInfo.name))
    }
}
