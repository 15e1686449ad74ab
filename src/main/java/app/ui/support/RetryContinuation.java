/*
 * Resumption state for ComponentUiHelper.animateFloatInBackground. On resume it saves the result,
 * sets the sign bit of label and calls that method again with null, 0 and itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
  Object savedState;
  int label;
  Object result;

  public RetryContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return ComponentUiHelper.animateFloatInBackground(null, 0.0F, this);
  }
}
