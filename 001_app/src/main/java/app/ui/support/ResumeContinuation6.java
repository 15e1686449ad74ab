package app.ui.support;

// Continuation of SmartFreezeRepo.enableSmartFreeze.
public final class ResumeContinuation6 extends ContinuationImpl2 {
   Object list;
   int label;
   Object result;
   final SmartFreezeRepo repository;

   public ResumeContinuation6(SmartFreezeRepo repository, ContinuationImpl2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object next) {
      this.result = next;
      // Setting the sign bit of label before re-entering enableSmartFreeze with this continuation;
      // the resumed value is kept in result.
      this.label |= Integer.MIN_VALUE;
      return this.repository.enableSmartFreeze(null, this);
   }
}
