/*
 * Resumption object for ResultCollector.emit. invokeSuspend stores the resumed result and sets the
 * sign bit of label. It then calls emit again, with a null value and this continuation, so emit
 * can carry on from its saved label.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation21 extends ContinuationImpl {
   Object result;
   int label;
   final ResultCollector owner;

   public EmitContinuation21(ResultCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
