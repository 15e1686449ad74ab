/*
 * Continuation state for a suspending collect call: the spill fields hold saved locals, label
 * marks the resume point, and result receives the resumed value.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
  Object spill0;
  Object spill1;
  int label;
  Object result;
  final /* synthetic */ FlowTransformCollector outer;

  public SuspendContinuation7(FlowTransformCollector owner,Continuation $completion) {
    super($completion);
    this.outer=owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit of label follows the Kotlin coroutine convention for marking a resumed
    // call. collect is then re-entered with this object so it continues where it stopped.
    this.label|=(Integer.MIN_VALUE);
    return this.outer.collect(null, this);
  }
}
