/*
 * Runs the outer caller's callback, read at invoke time and skipped when null, and only then
 * disposes the context state, so the callback runs before disposal.
 */
package app.ui.support;

import kotlin.Unit;

public final class ContextMenuCloseAction extends LambdaBase implements Provider2 {
   final ContextState state;
   final OuterCaller outerCaller;

   public ContextMenuCloseAction(ContextState state, OuterCaller outerCaller) {
      super(0);
      this.state = state;
      this.outerCaller = outerCaller;
   }

   @Override
   public final Object invoke() {
      LambdaBase callback = this.outerCaller.callback;
      if (callback != null) {
         ((Provider2) callback).invoke();
      }

      AtomicContext.dispose(this.state);
      return Unit.INSTANCE;
   }
}
