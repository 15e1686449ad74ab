/*
 * Holds the suspended state of BooleanFlowCollector.emit: a spilled value, a label and the last
 * result. Resuming stores the result, sets the label's sign bit and re-enters emit with null and
 * itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
   Object spilledValue;
   int label;
   Object result;
   final BooleanFlowCollector outer;

   public EmitContinuation11(BooleanFlowCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit(null, this);
   }
}
