// Extends the stdlib's internal SuspendLambda and uses its internal throwOnFailure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.support

import kotlin.Result
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that takes a flow collector and asks the controller's pagination handler to
 * accept 0. Its body has no suspension point, so it always finishes within one invokeSuspend call.
 */
internal class InitialValueLambda(
    private val controller: PagingController,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InitialValueLambda(controller, completion as Continuation<Any?>)
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs it right away. It returns
     * Unit whatever invokeSuspend gives back, which matches because that body never suspends.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val initialValueLambda = create(
            value1 as FlowCollector<*>,
            value2 as Continuation<*>
        ) as InitialValueLambda
        initialValueLambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed Result rethrows its exception here, before the pagination handler is touched.
        result.throwOnFailure()
        controller.paginationHandler.accept(0)
        return Unit
    }
}
