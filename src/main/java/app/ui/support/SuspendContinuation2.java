/*
 * Continuation frame for the suspending animateTo on AnchoredDragState. When resumed, it stores
 * the result, sets the label's sign bit and calls animateTo again, passing itself as the
 * continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

  int label;
  Object result;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Under the Kotlin continuation convention, the sign bit lets the re-entered call recognize a
    // resumption rather than a fresh start.
    this.label |= Integer.MIN_VALUE;
    return state.animateTo(null, null, null, this);
  }

  public SuspendContinuation2(AnchoredDragState AnchoredDraggableState, Continuation continuation) {
    super(continuation);
    state = AnchoredDraggableState;
  }
  final AnchoredDragState state;
}
