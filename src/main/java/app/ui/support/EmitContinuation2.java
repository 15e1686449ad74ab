package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
  final FlowCollector collector;
  Object savedValue;
  int label;
  Object result;

  public EmitContinuation2(FlowCollector flowCollector, Continuation continuation) {
    super(continuation);
    this.collector = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of label to mark a resumed call before re-entering emit with this
    // continuation.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
