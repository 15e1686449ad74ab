/*
 * Zero-argument callback that runs the composer's onReset hook and then returns true.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;

public final class ResetCallback extends LambdaBase implements Provider2 {
   final ComposerImpl session;

   public ResetCallback(ComposerImpl session) {
      super(0);
      this.session = session;
   }

   @Override
   public final Object invoke() {
      this.session.onReset.invoke();
      return Boolean.TRUE;
   }
}
