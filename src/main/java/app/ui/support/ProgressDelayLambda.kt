// Extends the stdlib's internal SuspendLambda and uses its internal throwOnFailure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.support

import kotlin.Result
import kotlin.jvm.functions.Function2
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that shows the progress dialog, runs ProgressMessageLambda on the IO dispatcher,
 * waits one second, then hides the dialog. Its label records which of the two suspension points it
 * is resuming from.
 */
internal class ProgressDelayLambda(
    private val progressDialogState: ConfirmDialogData,
    private val context: Context,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProgressDelayLambda(
            progressDialogState,
            context,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(value1: Any?, value2: Any?): Any? {
        return (create(value1 as CoroutineScope, value2 as Continuation<*>) as ProgressDelayLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 0 is the first entry, 1 means the IO work has resumed back here, and 2 means the
        // delay has finished.
        when (label) {
            0 -> {
                result.throwOnFailure()
                progressDialogState.setVisible(true)
                val showMessage = ProgressMessageLambda(context, null) as suspend CoroutineScope.() -> Any?
                label = 1
                // If the IO call completes without suspending, control leaves the when and goes
                // straight to the delay, just as the resumed path does.
                if ((suspend { withContext(Dispatchers.IO, showMessage) })
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // An exception from the IO work is rethrown here, so the delay and the hiding of
                // the dialog are both skipped.
                result.throwOnFailure()
            }
            2 -> {
                result.throwOnFailure()
                progressDialogState.setVisible(false)
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // This is set before the delay, so a resumed delay hides the dialog in branch 2 rather
        // than below.
        label = 2
        if ((suspend { delay(1000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Reached only when the delay returns without suspending.
        progressDialogState.setVisible(false)
        return Unit
    }
}
