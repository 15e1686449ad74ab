/*
 * When called with a cause, removes the captured continuation from the owner's items while holding
 * the owner's lock, and returns Unit. The cause is cast but not otherwise used.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class CallRemovalAction extends LambdaBase implements Function1 {
   final PendingState owner;
   final ContinuationRef co;

   public CallRemovalAction(PendingState owner, CancellableContinuationRef co) {
      super(1);
      this.owner = owner;
      this.co = co;
   }

   @Override
   public final Object invoke(Object cause) {
      Throwable error = (Throwable)cause;
      PendingState state = this.owner;
      Object lock = state.lock;
      ContinuationRef continuation = this.co;
      // Synchronizing on state.lock orders this removal with any other block that locks the same
      // object.
      synchronized(lock) {
         state.items.remove(continuation);
      }
      return Unit.INSTANCE;
   }
}
