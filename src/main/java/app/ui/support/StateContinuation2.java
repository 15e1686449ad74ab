/*
 * Keeps the local values and resume point of PackageSetApplier.applyToAll between suspensions,
 * then re-enters applyToAll with itself once a result arrives.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state holder for PackageSetApplier.applyToAll.
public final class StateContinuation2 extends ContinuationImpl {
   int I$0;
   int I$1;
   Object L$0;
   Object L$1;
   Object L$2;
   int label;
   Object result;
   final PackageSetApplier this$0;

   public StateContinuation2(PackageSetApplier applier, Continuation completion) {
      super(completion);
      this.this$0 = applier;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label before calling applyToAll lets that method tell a resume
      // apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.applyToAll(this);
   }
}
