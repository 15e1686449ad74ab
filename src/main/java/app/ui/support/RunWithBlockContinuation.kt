/*
 * Runs a caller-supplied three-argument block under CoroutineUtils.withGuard on behalf of a
 * StateTrackingCollector. It is a one-argument suspend lambda: invoke creates a fresh copy bound
 * to the same owner and block and starts it. The first state wraps the owner in a MultiFunction2
 * and a ScopeHolder carrying the block, then waits for withGuard. The direct or resumed result is
 * discarded, and Unit is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class RunWithBlockContinuation(owner: StateTrackingCollector, completion: Continuation<Any?>?, block: Function3<Any?, Any?, Any?, Any?>) :
  SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

  var label: Int = 0
  private val owner: StateTrackingCollector
  private val block: Function3<Any?, Any?, Any?, Any?>

  init {
    this.owner = owner
    this.block = block
  }

  override fun invoke(p1: Continuation<Unit>): Any? {
    return (create(p1) as RunWithBlockContinuation).
    invokeSuspend(Result.success(Unit))
  }

  override fun create(completion: Continuation<*>): Continuation<Unit> {
    return RunWithBlockContinuation(this.owner, completion as Continuation<Any?>, this.block)
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED

    val outcome: Any?
    when (this.label) {
      0 -> {
        result.getOrThrow()
        val stateFunction = MultiFunction2(this.owner)
        val scopeHolder = ScopeHolder(this.owner, null, block)
        // Set before the call, so a resume after suspension goes to state 1 rather than repeating
        // the guarded run.
        this.label = 1
        outcome = CoroutineUtils.withGuard(stateFunction, scopeHolder, this)
        if (outcome == suspended) {
          return suspended
        }
      }

      1 -> {
        outcome = result.getOrThrow()
      }

      else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
    }
    return Unit
  }
}
