/*
 * Drives one call to FlowFetcher.fetch on a FlowScope receiver as a restricted suspend lambda, so
 * its body can suspend only through that receiver. create stores the receiver in L0, and invoke
 * starts a fresh instance. Whatever fetch returns, directly or on resume, becomes this lambda's
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.Result
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

class FlowCollectContinuation(completion: Continuation<Any?>?) : RestrictedSuspendLambda(2, completion), Function2<FlowScope, Continuation<Unit>, Any?> {

  private var L0: Any? = null
  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = FlowCollectContinuation(completion as Continuation<Any?>)
    continuation.L0 = value
    return continuation
  }

  override fun invoke(p1: FlowScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as FlowCollectContinuation).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED

    val outcome: Any?
    when (this.label) {
      0 -> {
        result.getOrThrow()
        val scope: FlowScope = this.L0 as FlowScope
        // Marks the call as pending, so a resume after suspension takes state 1 and returns the
        // resumed value.
        this.label = 1
        outcome = FlowFetcher.fetch(scope, this, 2)
        if (outcome == suspended) {
          return suspended
        }
      }

      1 -> {
        outcome = result.getOrThrow()
      }

      else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
    }
    return outcome
  }
}
