/*
 * invokeSuspend saves the resumed value in result, sets the sign bit of label and calls
 * enableSmartFreeze again with this object, so the method can pick up from the saved state.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of SmartFreezeRepo.enableSmartFreeze.
public final class ResumeContinuation6 extends ContinuationImpl {
   Object list;
   int label;
   Object result;
   final SmartFreezeRepo repository;

   public ResumeContinuation6(SmartFreezeRepo repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object next) {
      this.result = next;
      this.label |= Integer.MIN_VALUE;
      return this.repository.enableSmartFreeze(null, this);
   }
}
