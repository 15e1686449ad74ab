/*
 * Moves a carousel's float state from its current value toward a stored offset through a
 * suspending helper. invoke starts a fresh instance bound to the same owner and offset. The first
 * state reads the current value, builds a ScrollLambda over the owner, and passes both values to
 * AnnotationMap.getDef. A resume in state 1 ends the lambda with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollOffsetContinuation(owner: CarouselHost, offset: Float, completion: Continuation<Any?>?) :
  SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

  var label: Int = 0
  private val owner: CarouselHost
  private val offset: Float

  init {
    this.owner = owner
    this.offset = offset
  }

  override fun invoke(p1: Continuation<Unit>): Any? {
    return (create(p1) as ScrollOffsetContinuation).
    invokeSuspend(Result.success(Unit))
  }

  override fun create(completion: Continuation<*>): Continuation<Unit> {
    return ScrollOffsetContinuation(this.owner, this.offset, completion as Continuation<Any?>)
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED

    val outcome: Any?
    when (this.label) {
      0 -> {
        result.getOrThrow()
        // The start value is read once here, so later changes to the state during the call are not
        // reflected in this argument.
        val currentValue: Float = (this.owner.state as AbstractMutableFloatState).getFloatValue()
        val targetOffset: Float = this.offset
        val scrollLambda = ScrollLambda(this.owner)
        this.label = 1
        outcome = AnnotationMap.getDef(currentValue, targetOffset, null, scrollLambda, this, 12)
        if (outcome == suspended) {
          return suspended
        }
      }

      1 -> {
        outcome = result.getOrThrow()
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
