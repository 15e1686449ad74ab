/*
 * Continuation for runTextInputSession: when resumed, it stores the result, sets the top bit of
 * label and calls runTextInputSession again with itself, reporting COROUTINE_SUSPENDED.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHandler extends ContinuationImpl {
   Object result;
   int label;

   public SuspendResultHandler(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      InputSessionHelper.runTextInputSession(null, null, this);
      return CoroutineState.COROUTINE_SUSPENDED;
   }
}
