package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * The online import's success report (RuleAddDispatcher kind 0), launched as a coroutine block.
 */
class ProfileNameEmitter(
    private val errorEmitter: ErrorEmitter,
    private val profile: OnlineProfileItem,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Emits one ImportSuccess with the profile's rule name.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        errorEmitter.sink.emit(ImportSuccessEvent(profile.ruleInfo.getName()))
    }
}
