/*
 * Holds fixed size and corner-shape constants, each assigned once in the static initializer.
 */
package app.ui.support;

public abstract class ShapeTokens3 {
   public static final float LargeSize;
   public static final CornerShape PrimaryShape;
   public static final CornerShape SecondaryShape;
   public static final float MediumWidth;
   public static final float MediumHeight;
   public static final float SmallWidth;
   public static final float SmallHeight;

   static {
      LargeSize = (float)136.0;
      ShapeKind kind = ShapeKind.CornerExtraLarge;
      PrimaryShape = CornerShapes.PrimaryCorner;
      SecondaryShape = CornerShapes.SecondaryCorner;
      MediumWidth = (float)64.0;
      // Heights copy their widths, so both sizes are square: 64 by 64 and 43 by 43.
      MediumHeight = MediumWidth;
      SmallWidth = (float)43.0;
      SmallHeight = SmallWidth;
   }
}
