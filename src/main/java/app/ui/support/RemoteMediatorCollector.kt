// Extends the stdlib's internal SuspendLambda and uses its internal throwOnFailure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.support

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Three-argument suspend lambda that takes a flow collector and a CombinedLoadStates. It wraps the
 * refresh state into one UiReceivers value and emits it once to the collector.
 */
class RemoteMediatorCollector(
    completion: Continuation<Any?>?,
    private val repository: PagingRepository<Any, Any>
) : SuspendLambda(3, completion),
    Function3<Any?, Any?, Any?, Any?> {
    var remoteMediatorAccessor: RemoteMediatorAccessor<Any, Any>? = null
    /**
     * The receiver and argument fields are filled by invoke on a fresh instance before
     * invokeSuspend reads them. Shown code never sets them on the instance that invoke is called
     * on.
     */
    private var receiver: Any? = null
    private var argument: Any? = null
    private var label = 0
    /**
     * Each call builds a new instance over the given continuation, so repeated calls never share
     * their label or arguments.
     */
    override fun invoke(value: Any?, value1: Any?, value2: Any?): Any? {
        val continuation = value2 as Continuation<Any?>
        val remoteMediatorCollector = RemoteMediatorCollector(
            continuation,
            repository
        )
        remoteMediatorCollector.receiver = value as FlowCollector<UiReceivers>
        remoteMediatorCollector.argument = value1
        return remoteMediatorCollector.invokeSuspend(Result.success(Unit))
    }

    /**
     * Resuming with label 1 means the emit has finished, so only a failure is rethrown. Any other
     * nonzero label is rejected.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()
        val collector = receiver as FlowCollector<UiReceivers>
        // Throws ClassCastException if the second argument is not a CombinedLoadStates.
        val loadEvent = argument as CombinedLoadStates
        val refresh = loadEvent.refresh
        val transformedFlow = TransformingFlow(refresh.flow, LoadStateTransform(2, null), 1)
        val loadStates =
            UiReceivers(
                transformedFlow,
                PagingUiReceiver(repository, repository.eventBus),
                EventDispatcher(loadEvent.refresh),
                PagingDefaults.NONE
            )
        // This is set before emitting, so if emit suspends, the resume takes the label-1 branch
        // instead of rebuilding and emitting again.
        label = 1
        if ((suspend { collector.emit(loadStates) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
