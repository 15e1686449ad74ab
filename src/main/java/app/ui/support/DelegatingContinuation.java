/*
 * Resumption state for AnchoredDragState.dragBy. When the coroutine resumes, it stores the result,
 * sets the sign bit of label while keeping its lower bits, and calls dragBy again with null
 * arguments and itself as the continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
  int label;
  Object result;
  final AnchoredDragState owner;

  public DelegatingContinuation(AnchoredDragState anim, Continuation continuation) {
    super(continuation);
    this.owner = anim;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.dragBy(null, null, this);
  }
}
