/*
 * Holds the state of a suspended FreezeMethodCollector.emit call and re-enters emit with itself
 * when resumed.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation26 extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final FreezeMethodCollector collector;

   public EmitContinuation26(FreezeMethodCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the other bits, e.g. label 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return collector.emit(null, this);
   }
}
