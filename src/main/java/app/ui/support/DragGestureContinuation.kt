/*
 * Runs one suspending pointer step for a drag at a point. invoke makes a fresh instance bound to
 * the captured owner and coordinates and starts invokeSuspend, which passes the owner's
 * pointerPass and the packed offset to a suspending call. label records that the call is in
 * flight, so a later resume lands in state 1 and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.Result
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DragGestureContinuation(owner: FlingHost, x: Float, y: Float, completion: Continuation<Any?>?) :
  SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  var label: Int = 0
  private val owner: FlingHost
  private val x: Float
  private val y: Float

  init {
    this.owner = owner
    this.x = x
    this.y = y
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return DragGestureContinuation(this.owner, this.x, this.y, completion as Continuation<Any?>)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as
      DragGestureContinuation).invokeSuspend(
      Result.success(Unit)
    )
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED

    val outcome: Any?
    when (this.label) {
      0 -> {
        result.getOrThrow()
        val pointerPass: GestureModifier = this.owner.pointerPass
        // x and y packed into one long, x in the high 32 bits
        val offset: Long = (this.x.toRawBits().toLong() shl 32) or (this.y.toRawBits().toLong() and 0xffffffffL)
        // Set before the call so that, if it suspends, resumption takes state 1. In the packed
        // offset above, y is masked to its low 32 bits because its raw bits sign-extend when
        // negative; for y = -1f the high half would otherwise be filled with ones and overwrite x.
        this.label = 1
        outcome = androidx.compose.foundation.gestures.OooO0O0.OooO00o(pointerPass, offset, this)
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
