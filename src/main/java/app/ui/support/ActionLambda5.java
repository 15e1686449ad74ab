/*
 * Composable lambda body with two variants, chosen by kind and fixed by which constructor ran.
 * Each invoke reads the change bits from its second argument and either runs the body or skips to
 * the end of the group. Variant 0 animates a container color picked from the two flags and
 * provides it, with a label text style, to the stored content. Every other kind renders the stored
 * config, scope and shape through ContentComposer2.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ActionLambda5 implements Function2 {
   public final int kind;
   public final Object receiver;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Variant 0: receiver holds the color set, the two flags choose the color, and firstArg is the
    * animation spec that drives the color change.
    */
   public ActionLambda5(ThemeColors3 colors, boolean active, boolean pressed, Animator2 spec, Function2 content) {
      this.kind = 0;
      this.receiver = colors;
      this.firstFlag = active;
      this.secondFlag = pressed;
      this.firstArg = spec;
      this.secondArg = content;
   }

   public ActionLambda5(boolean buttonsHidden, boolean dividerHidden, ConfigProvider insets, ComposeScope modifier, ContentShape shape) {
      this.kind = 1;
      this.firstFlag = buttonsHidden;
      this.secondFlag = dividerHidden;
      this.receiver = insets;
      this.firstArg = modifier;
      this.secondArg = shape;
   }

   @Override
   public final Object invoke(Object o, Object i) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)o;
            int changed = ((Number)i).intValue();
            // A value of 2 in the low two bits lets the body be skipped, but only while the
            // composer is also skipping. For example, changed = 6 gives 6 & 3 = 2, so the body
            // runs only when getSkipping() is false.
            boolean shouldRun = (changed & 3) != 2;
            int force = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if ((shouldRun || !composerImpl.getSkipping())) {
               ProvableValue labelColor = TextStyleProvider.getColorStyle(ThemeTokens2.labelMediumStyle, composerImpl);
               ThemeColors3 colors = (ThemeColors3)this.receiver;
               // pressed true picks activeColor or inactiveColor by the active flag. pressed false
               // always picks idleColor, whatever active is.
               long containerColorValue = ColorValue.unbox(ColorAnimationHelper.createColorAnimation(this.secondFlag ? (this.firstFlag ? colors.activeColor : colors.inactiveColor) : colors.idleColor, (Animator2)this.firstArg, composerImpl).getValue());
               ComposeBox.ProvideColorContent(containerColorValue, labelColor, (Function2)this.secondArg, composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)o;
            int changed = ((Number)i).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int force = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if ((shouldRun || !composerImpl.getSkipping())) {
               ContentComposer2 content = ContentComposer2.INSTANCE;
               ComposeScope modifier = (ComposeScope)this.firstArg;
               // The arguments come from the second constructor: receiver is the config provider,
               // firstArg the scope and secondArg the shape.
               content.render(this.firstFlag, this.secondFlag, (ConfigProvider)this.receiver, null, modifier, (ContentShape)this.secondArg, 0.0F, 0.0F, composerImpl, 100663296, 200);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }

}
