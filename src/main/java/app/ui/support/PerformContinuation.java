/*
 * Keeps the suspended state of SuspendingOperation.perform: saved locals, a resume label and the
 * last result. On resumption it stores the result, sets the label's top bit and re-enters perform
 * with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class PerformContinuation extends ContinuationImpl {
   Object spill0;
   Object spill1;
   Object spill2;
   Object spill3;
   int label;
   Object result;
   final SuspendingOperation outer;

   public PerformContinuation(SuspendingOperation outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.perform(null, this);
   }
}
