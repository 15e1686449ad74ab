/*
 * Carries the suspended state of the outer node's onPreFling call and resumes it: invokeSuspend
 * records the result and calls onPreFling again with this same object, so the call can continue
 * where it stopped.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationLoader extends ContinuationImpl {
   // $FF: synthetic field
   long J$0;
   // $FF: synthetic field
   Object L$0;
   int label;
   // $FF: synthetic field
   Object result;
   // $FF: synthetic field
   final NestedScrollConnectionNode this$0;

   public ContinuationLoader(NestedScrollConnectionNode outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags a resume for onPreFling, while the other bits of label stay
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.onPreFling(0L, this);
   }
}
