package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Holds the arguments of one ComposeUtils.showLabeledList call so the same call can be run again
 * later by invoking this object with a Composer.
 */
public final class ContentInvoker implements Function2 {
   public final LabelProvider state;
   public final List items;
   public final Function1 contentType;
   public final boolean enabled;
   /**
    * flags is used with bit 0 set on every replay; changedFlags is passed through exactly as
    * stored.
    */
   public final int flags;
   public final int changedFlags;

   public ContentInvoker(LabelProvider state, List items, Function1 contentType, boolean enabled, int flags, int changedFlags) {
      this.state = state;
      this.items = items;
      this.contentType = contentType;
      this.enabled = enabled;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Throws ClassCastException if the composer is not an Composer; the changed argument is
      // ignored.
      Composer marker = (Composer)composer;
      // Bit 0 is ORed into the stored flags before updateChangedFlags adjusts them, so the field
      // itself is never modified and each invocation computes the value again.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ComposeUtils.showLabeledList(
         this.state, this.items, this.contentType, this.enabled, marker, updatedFlags, this.changedFlags
      );
      return Unit.INSTANCE;
   }
}
