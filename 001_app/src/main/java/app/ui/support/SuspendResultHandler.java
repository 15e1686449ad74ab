package app.ui.support;

public final class SuspendResultHandler extends ContinuationImpl2 {
   Object result;
   int label;

   public SuspendResultHandler(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells the callee this is a resumption of the same frame, not a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      InputSessionHelper.runTextInputSession(null, null, this);
      return CoroutineState.COROUTINE_SUSPENDED;
   }
}
