package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Emits an [ImportFailure] to the emitter's sink, carrying the error message or, when there is none, the error code.
 */
class ErrorEmitLambda(
    private val emitter: ErrorEmitter,
    private val errorMessage: String?,
    private val errorCode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null message falls back to the code as text, so 404 becomes "404".
        emitter.sink.emit(ImportFailure(errorMessage ?: "$errorCode"))
    }
}
