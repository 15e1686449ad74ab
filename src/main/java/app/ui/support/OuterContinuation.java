/*
 * A continuation that stores the result it is resumed with and calls back into
 * ScrollConnector.resume with zero offsets and itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class OuterContinuation extends ContinuationImpl {

  final ScrollConnector connector;

  int label;

  Object result;

  long savedOffset;

  public OuterContinuation(ScrollConnector connector, Continuation completion) {
    super(completion);
    this.connector = connector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before re-entering resume.
    this.label |= 0x80000000;
    return this.connector.resume(0L, 0L, this);
  }
}
