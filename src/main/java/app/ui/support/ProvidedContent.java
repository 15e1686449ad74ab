/*
 * Composable lambda that passes the host's owner and the wrapped content to
 * AndroidCompositionLocals_androidKt.OooO00o, unless Compose allows the group to be skipped.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ProvidedContent extends LambdaBase implements Function2 {
   public final Function2 content;
   public final ComposeHostView host;

   public ProvidedContent(ComposeHostView host, Function2 content) {
      super(2);
      this.host = host;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The group is skipped only when the low two bits of changed equal 2 and the composer is
      // skipping; for example, changed 6 gives 6 & 3 = 2.
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl state = (ComposerImpl)composer;
      if ((shouldRun || !state.getSkipping())) {
         AndroidCompositionLocals_androidKt.OooO00o(this.host.owner, this.content, state, 0);
      } else {
         state.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
