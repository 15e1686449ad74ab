/*
 * Keeps the progress of UiHelpers.firstMatching between suspensions: the resume value, a label and
 * two saved locals.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state used by {@link UiHelpers#firstMatching}.
 */
public final class SuspendStateMachine2 extends ContinuationImpl {
  Object result;
  int label;
  Object L$1;
  Object L$0;

  public SuspendStateMachine2(Continuation $completion) {
    super($completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label is set before re-entering firstMatching. This continuation is passed so
    // its label and saved fields are available on resumption.
    this.label |= Integer.MIN_VALUE;
    return UiHelpers.firstMatching(null, null, this);
  }
}
