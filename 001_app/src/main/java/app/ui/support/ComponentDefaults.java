package app.ui.support;

/**
 * Holds static constants only; being abstract, it cannot be instantiated directly.
 */
public abstract class ComponentDefaults {
   public static final float SIZE_DP = 64.0F;
   public static final TextStyleKind LABEL_STYLE;
   public static final TextStyleKind TITLE_STYLE;

   static {
      LABEL_STYLE = TextStyleKind.LabelMedium;
      TITLE_STYLE = TextStyleKind.TitleLarge;
   }
}
