// Extends the stdlib's internal SuspendLambda and uses its internal throwOnFailure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.support

import kotlin.Result
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda over a StateFlowHolder. It first runs the model's updater with a
 * SettingsUpdateLambda wrapped in ResultTransformer, then sends a StateChanged that carries a new
 * SettingsState. The reason is only copied into new instances.
 */
internal class StopReasonLambda(
    private val reason: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Keeps the StateFlowHolder across the first suspension, because locals are lost when
     * COROUTINE_SUSPENDED is returned. It is cleared before the second suspension.
     */
    private var holder: Any? = null
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val stopReasonLambda = StopReasonLambda(
            reason,
            completion as Continuation<Any?>
        )
        // Stored here because invokeSuspend reads the holder from this field, not from a
        // parameter.
        stopReasonLambda.holder = value
        return stopReasonLambda
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as StateFlowHolder, continuation as Continuation<*>) as StopReasonLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val stateFlowHolder: StateFlowHolder
        // Label 0 runs the updater, 1 resumes after it and goes on to send, and 2 resumes after
        // the send and ends.
        if (label == 0) {
            result.throwOnFailure()
            stateFlowHolder = holder as StateFlowHolder
            // Touches the ToastHelper object so that it is initialized.
            ToastHelper
            val settingsUpdate = SettingsUpdateLambda(5)
            holder = stateFlowHolder
            // This is set before the updater call, so a suspended update resumes in the label-1
            // branch.
            label = 1
            if (stateFlowHolder.model.updater.invoke(
                    ResultTransformer(settingsUpdate),
                    this
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        } else {
            if (label == 1) {
                stateFlowHolder = holder as StateFlowHolder
                // A failed update rethrows here, so the StateChanged is never sent.
                result.throwOnFailure()
            } else if (label == 2) {
                result.throwOnFailure()
                return Unit
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val stateChanged = StateChanged(
            SettingsState(
                null, false,
                true
            )
        )
        // Nothing reads the holder after the send, so it is dropped before the next suspension.
        holder = null
        label = 2
        if (stateFlowHolder.send(
                stateChanged,
                this
            ) === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
