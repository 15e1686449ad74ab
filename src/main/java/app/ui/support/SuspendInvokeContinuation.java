/*
 * Continuation object for SuspendHost.invokeSuspending: each resume stores the resumed value, sets
 * the sign bit of label, and calls invokeSuspending again with null arguments and this
 * continuation.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendInvokeContinuation extends ContinuationImpl {
  int label;
  Object result;
  Object savedArg0;
  Object savedArg1;
  final SuspendHost host;

  public SuspendInvokeContinuation(SuspendHost host, Continuation completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    label |= Integer.MIN_VALUE;
    this.result = result;
    return SuspendHost.invokeSuspending(host, null, null, this);
  }
}
