/*
 * Composable lambda that draws the wrapped view's Content, and skips the group when the composer
 * reports no change.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewContent extends LambdaBase implements Function2 {
   final AbstractComposeView view;

   public ComposeViewContent(AbstractComposeView view) {
      super(2);
      this.view = view;
   }

   @Override
   public final Object invoke(Object object, Object object1) {
      Composer composer = (Composer) object;
      int i = ((Number) object1).intValue();
      // The low two bits of the changed mask equal 2 when no input changed; only then, and only if
      // the composer is skipping, is the body skipped.
      boolean t = (i & 3) != 2;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if ((t || !composerImpl.getSkipping())) {
         this.view.Content(composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
