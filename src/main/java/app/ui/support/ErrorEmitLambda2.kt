package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ErrorEmitLambda2(
    private val host: RuleEnsurer,
    private val errorMessage: String?,
    private val errorCode: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sink is read at invocation. A null message with code 404 emits "404".
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val sink = host.ruleEvents;
        // Falls back to the numeric code when no message is available
        val message = errorMessage ?: errorCode.toString();
        sink.emit(ErrorUiEvent(message));
    }
}
