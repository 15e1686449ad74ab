/*
 * Merges optional paragraph settings into an existing ParagraphStyle. Each argument of copyWith
 * has an unspecified value that keeps the style's current setting: Integer.MIN_VALUE for
 * alignment, direction and hyphens, 0 for line break, null for the object settings, and a line
 * height whose unit-type bits are zero. When every argument is unspecified or equal to the current
 * value, the same style object is returned and nothing new is built.
 */
package app.ui.support;


import androidx.compose.ui.text.PlatformParagraphStyle;
public abstract class StyleMerger {
   public static final int DEFAULT_FLAGS;
   /**
    * Both defaults are set in the static block below: flags 0 and the unspecified text unit from
    * TextUnits.
    */
   public static final long DEFAULT_MASK;

   static {
      DEFAULT_FLAGS = 0;
      TextUnitKind[] kinds = TextUnits.KINDS;
      DEFAULT_MASK = TextUnits.UNSPECIFIED;
   }

   public static final ParagraphStyle copyWith(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, IndentSpec textIndent, PlatformParagraphStyle platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
      if (textAlign == Integer.MIN_VALUE || textAlign == style.textAlign) {
         TextUnitKind[] kinds = TextUnits.KINDS;
         // The mask 0xff00000000 selects bits 32 to 39 of the packed line height, which hold its
         // unit type; zero there means no line height was given, and any other value is compared
         // with TextUnits.isSame.
         if (((lineHeight & 0xff00000000L) == 0L || TextUnits.isSame(lineHeight, style.lineHeight))
               && (textIndent == null || textIndent.equals(style.textIndent))
               && (textDirection == Integer.MIN_VALUE || textDirection == style.textDirection)
               && (platformStyle == null || platformStyle.equals(style.platformStyle))
               && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle))
               && (lineBreak == 0 || lineBreak == style.lineBreak)
               && (hyphens == Integer.MIN_VALUE || hyphens == style.hyphens)
               && (textMotion == null || textMotion.equals(style.textMotion))) {
            return style;
         }
      }

      TextUnitKind[] kinds = TextUnits.KINDS;
      // a line height without a unit type keeps the current one
      long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? style.lineHeight : lineHeight;
      IndentSpec mergedIndent = textIndent == null ? style.textIndent : textIndent;
      // Example: textAlign MIN_VALUE and hyphens 2 on a style whose hyphens is 1 yields a new
      // style with hyphens 2 and every other field copied.
      int mergedAlign = textAlign == Integer.MIN_VALUE ? style.textAlign : textAlign;
      int mergedDirection = textDirection == Integer.MIN_VALUE ? style.textDirection : textDirection;
      PlatformParagraphStyle currentPlatformStyle = style.platformStyle;
      // This works out to falling back to the current platform style when none is given.
      PlatformParagraphStyle mergedPlatformStyle = currentPlatformStyle != null && platformStyle == null ? currentPlatformStyle : platformStyle;
      LineHeightSpec mergedLineHeightStyle = lineHeightStyle == null ? style.lineHeightStyle : lineHeightStyle;
      int mergedLineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
      int mergedHyphens = hyphens == Integer.MIN_VALUE ? style.hyphens : hyphens;
      MotionSpec mergedMotion = textMotion == null ? style.textMotion : textMotion;
      return new ParagraphStyle(mergedAlign, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatformStyle, mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
   }

}
