/*
 * Holds shared constants: a 64-unit size and two Material 3 typography tokens, LabelMedium and
 * TitleLarge, assigned in a static initializer.
 */
package app.ui.support;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ComponentDefaults {
   public static final float SIZE_DP = 64.0F;
   public static final TypographyKeyTokens LABEL_STYLE;
   public static final TypographyKeyTokens TITLE_STYLE;

   static {
      LABEL_STYLE = TypographyKeyTokens.LabelMedium;
      TITLE_STYLE = TypographyKeyTokens.TitleLarge;
   }
}
