/*
 * Builds fifteen shared Compose text styles once, when the class is initialized. Each is a copy of
 * one default style, using the size, weight, color, spacing and line height entries that
 * ThemeDimens holds for its role. Callers read the public static final fields directly, and the
 * abstract class has no instance members. The first read of any field runs the whole static block,
 * which also initializes DefaultTextDefaults and ThemeDimens if they are not yet initialized, so
 * the values are fixed at that moment. A second set of alternate roles is built after the kept
 * ones.
 */
package app.ui.support;


import androidx.compose.ui.text.TextStyle;
/**
 * Holds shared text styles as static finals, all built once when the class is first initialized,
 * so every caller sees the same instances.
 */
public abstract class TextPresets {
   /**
    * Ten ordinal roles come first, then five named by use. Each field maps to the ThemeDimens
    * entries that share its prefix: for example, primaryStyle takes primarySize, primaryWeight,
    * primaryColor, primarySpacing and primaryLineHeight.
    */
   public static final TextStyle primaryStyle;
   public static final TextStyle secondaryStyle;
   public static final TextStyle tertiaryStyle;
   public static final TextStyle quaternaryStyle;
   public static final TextStyle quinaryStyle;
   public static final TextStyle senaryStyle;
   public static final TextStyle septenaryStyle;
   public static final TextStyle octonaryStyle;
   public static final TextStyle nonaryStyle;
   /**
    * denaryStyle closes the ordinal series. A new ordinal role would be declared after it and
    * needs its own assignment in the static block, following the same color-then-copy pattern.
    */
   public static final TextStyle denaryStyle;
   /**
    * Java requires each final field here to be assigned exactly once in the static block; a
    * missing or repeated assignment does not build.
    */
   public static final TextStyle titleStyle;
   /**
    * subtitleStyle, bodyStyle, captionStyle and labelStyle follow titleStyle. Their values are
    * fixed once initialization ends, so a later reassignment of a ThemeDimens field is not seen by
    * any of these fields.
    */
   public static final TextStyle subtitleStyle;
   public static final TextStyle bodyStyle;
   public static final TextStyle captionStyle;
   /**
    * labelStyle is the last field declared and also the last kept style assigned. Declaration
    * order here matches assignment order, though Java does not require that for static finals.
    */
   public static final TextStyle labelStyle;

   static {
      // Every preset is a copy of this one base style, so a change to the default reaches all of
      // them except where a copy overrides it.
      TextStyle base = DefaultTextDefaults.defaultStyle;
      // The color variable is reused; each assignment must stay directly before the copy call that
      // reads it, or that style takes the previous role's color.
      ColorSpec color = ThemeDimens.primaryColor;
      // Each copy takes size, weight, color, spacing and line height from ThemeDimens under the
      // same role name. The other arguments are the same literals in every call, including the
      // trailing constant, so a new preset should pass them unchanged to match the rest.
      primaryStyle = TextStyle.copy(base, 0L, ThemeDimens.primarySize, ThemeDimens.primaryWeight, null, color, ThemeDimens.primarySpacing, ThemeDimens.primaryLineHeight, null, null, 16645977);
      // From here each role repeats one pair of steps: set color, then copy. The base argument is
      // the same object in every call, so the styles differ only in their five role values.
      color = ThemeDimens.secondaryColor;
      secondaryStyle = TextStyle.copy(base, 0L, ThemeDimens.secondarySize, ThemeDimens.secondaryWeight, null, color, ThemeDimens.secondarySpacing, ThemeDimens.secondaryLineHeight, null, null, 16645977);
      color = ThemeDimens.tertiaryColor;
      tertiaryStyle = TextStyle.copy(base, 0L, ThemeDimens.tertiarySize, ThemeDimens.tertiaryWeight, null, color, ThemeDimens.tertiarySpacing, ThemeDimens.tertiaryLineHeight, null, null, 16645977);
      color = ThemeDimens.quaternaryColor;
      quaternaryStyle = TextStyle.copy(base, 0L, ThemeDimens.quaternarySize, ThemeDimens.quaternaryWeight, null, color, ThemeDimens.quaternarySpacing, ThemeDimens.quaternaryLineHeight, null, null, 16645977);
      color = ThemeDimens.quinaryColor;
      quinaryStyle = TextStyle.copy(base, 0L, ThemeDimens.quinarySize, ThemeDimens.quinaryWeight, null, color, ThemeDimens.quinarySpacing, ThemeDimens.quinaryLineHeight, null, null, 16645977);
      color = ThemeDimens.senaryColor;
      senaryStyle = TextStyle.copy(base, 0L, ThemeDimens.senarySize, ThemeDimens.senaryWeight, null, color, ThemeDimens.senarySpacing, ThemeDimens.senaryLineHeight, null, null, 16645977);
      color = ThemeDimens.septenaryColor;
      septenaryStyle = TextStyle.copy(base, 0L, ThemeDimens.septenarySize, ThemeDimens.septenaryWeight, null, color, ThemeDimens.septenarySpacing, ThemeDimens.septenaryLineHeight, null, null, 16645977);
      color = ThemeDimens.octonaryColor;
      octonaryStyle = TextStyle.copy(base, 0L, ThemeDimens.octonarySize, ThemeDimens.octonaryWeight, null, color, ThemeDimens.octonarySpacing, ThemeDimens.octonaryLineHeight, null, null, 16645977);
      color = ThemeDimens.nonaryColor;
      nonaryStyle = TextStyle.copy(base, 0L, ThemeDimens.nonarySize, ThemeDimens.nonaryWeight, null, color, ThemeDimens.nonarySpacing, ThemeDimens.nonaryLineHeight, null, null, 16645977);
      color = ThemeDimens.denaryColor;
      denaryStyle = TextStyle.copy(base, 0L, ThemeDimens.denarySize, ThemeDimens.denaryWeight, null, color, ThemeDimens.denarySpacing, ThemeDimens.denaryLineHeight, null, null, 16645977);
      // titleStyle starts the named roles. Its call has the same shape as the ordinal ones, with
      // title entries in the size, weight, color, spacing and line height positions.
      color = ThemeDimens.titleColor;
      titleStyle = TextStyle.copy(base, 0L, ThemeDimens.titleSize, ThemeDimens.titleWeight, null, color, ThemeDimens.titleSpacing, ThemeDimens.titleLineHeight, null, null, 16645977);
      color = ThemeDimens.subtitleColor;
      subtitleStyle = TextStyle.copy(base, 0L, ThemeDimens.subtitleSize, ThemeDimens.subtitleWeight, null, color, ThemeDimens.subtitleSpacing, ThemeDimens.subtitleLineHeight, null, null, 16645977);
      color = ThemeDimens.bodyColor;
      bodyStyle = TextStyle.copy(base, 0L, ThemeDimens.bodySize, ThemeDimens.bodyWeight, null, color, ThemeDimens.bodySpacing, ThemeDimens.bodyLineHeight, null, null, 16645977);
      color = ThemeDimens.captionColor;
      captionStyle = TextStyle.copy(base, 0L, ThemeDimens.captionSize, ThemeDimens.captionWeight, null, color, ThemeDimens.captionSpacing, ThemeDimens.captionLineHeight, null, null, 16645977);
      // labelStyle is the last kept preset. Once it is assigned, all fifteen final fields hold
      // their values, before any alternate style is built.
      color = ThemeDimens.labelColor;
      labelStyle = TextStyle.copy(base, 0L, ThemeDimens.labelSize, ThemeDimens.labelWeight, null, color, ThemeDimens.labelSpacing, ThemeDimens.labelLineHeight, null, null, 16645977);
      // The alternate styles below are built but not kept.
      color = ThemeDimens.altPrimaryColor;
      // The first alternate, altPrimary, mirrors primaryStyle's call but uses alt entries. If any
      // call in this block throws, including these, class initialization aborts, and every later
      // access to TextPresets then fails even though the kept fields were already computed.
      TextStyle.copy(base, 0L, ThemeDimens.altPrimarySize, ThemeDimens.altPrimaryWeight, null, color, ThemeDimens.altPrimarySpacing, ThemeDimens.altPrimaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altSecondaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altSecondarySize, ThemeDimens.altSecondaryWeight, null, color, ThemeDimens.altSecondarySpacing, ThemeDimens.altSecondaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altTertiaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altTertiarySize, ThemeDimens.altTertiaryWeight, null, color, ThemeDimens.altTertiarySpacing, ThemeDimens.altTertiaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altQuaternaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altQuaternarySize, ThemeDimens.altQuaternaryWeight, null, color, ThemeDimens.altQuaternarySpacing, ThemeDimens.altQuaternaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altQuinaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altQuinarySize, ThemeDimens.altQuinaryWeight, null, color, ThemeDimens.altQuinarySpacing, ThemeDimens.altQuinaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altSenaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altSenarySize, ThemeDimens.altSenaryWeight, null, color, ThemeDimens.altSenarySpacing, ThemeDimens.altSenaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altSeptenaryColor;
      // The alternates follow the same order as the kept presets, ordinals first and then title,
      // subtitle, body, caption and label, so each alt entry lines up with the kept role of the
      // same name.
      TextStyle.copy(base, 0L, ThemeDimens.altSeptenarySize, ThemeDimens.altSeptenaryWeight, null, color, ThemeDimens.altSeptenarySpacing, ThemeDimens.altSeptenaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altOctonaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altOctonarySize, ThemeDimens.altOctonaryWeight, null, color, ThemeDimens.altOctonarySpacing, ThemeDimens.altOctonaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altNonaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altNonarySize, ThemeDimens.altNonaryWeight, null, color, ThemeDimens.altNonarySpacing, ThemeDimens.altNonaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altDenaryColor;
      TextStyle.copy(base, 0L, ThemeDimens.altDenarySize, ThemeDimens.altDenaryWeight, null, color, ThemeDimens.altDenarySpacing, ThemeDimens.altDenaryLineHeight, null, null, 16645977);
      color = ThemeDimens.altTitleColor;
      TextStyle.copy(base, 0L, ThemeDimens.altTitleSize, ThemeDimens.altTitleWeight, null, color, ThemeDimens.altTitleSpacing, ThemeDimens.altTitleLineHeight, null, null, 16645977);
      color = ThemeDimens.altSubtitleColor;
      TextStyle.copy(base, 0L, ThemeDimens.altSubtitleSize, ThemeDimens.altSubtitleWeight, null, color, ThemeDimens.altSubtitleSpacing, ThemeDimens.altSubtitleLineHeight, null, null, 16645977);
      color = ThemeDimens.altBodyColor;
      TextStyle.copy(base, 0L, ThemeDimens.altBodySize, ThemeDimens.altBodyWeight, null, color, ThemeDimens.altBodySpacing, ThemeDimens.altBodyLineHeight, null, null, 16645977);
      color = ThemeDimens.altCaptionColor;
      TextStyle.copy(base, 0L, ThemeDimens.altCaptionSize, ThemeDimens.altCaptionWeight, null, color, ThemeDimens.altCaptionSpacing, ThemeDimens.altCaptionLineHeight, null, null, 16645977);
      color = ThemeDimens.altLabelColor;
      // This is the last call in the block. Since color is a local, its final value,
      // altLabelColor, is dropped when initialization ends.
      TextStyle.copy(base, 0L, ThemeDimens.altLabelSize, ThemeDimens.altLabelWeight, null, color, ThemeDimens.altLabelSpacing, ThemeDimens.altLabelLineHeight, null, null, 16645977);
   }
}
