package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 that cancels the held future without interrupting it; the argument passed to invoke is
 * ignored.
 */
public final class CancelOnThrow extends Lambda implements Function1 {
   final ExecutableFuture future;

   public CancelOnThrow(ExecutableFuture future) {
      super(1);
      this.future = future;
   }

   @Override
   public final Object invoke(Object cause) {
      // false means a task that is already running is not interrupted.
      this.future.cancel(false);
      return Unit.INSTANCE;
   }
}
