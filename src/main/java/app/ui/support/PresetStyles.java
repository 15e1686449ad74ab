/*
 * Holds three shared x71 constants, each built from an integer key, a content lambda and false.
 */
package app.ui.support;

public abstract class PresetStyles {
  public static final x71 PrimaryStyle =
      new x71(1705005412, PrimaryContent.Content, false);

  public static final x71 SecondaryStyle =
      new x71(-1876705637, ComposeLambdas.MediumAppBarFour, false);

  public static final x71 TertiaryStyle =
      new x71(-401342630, ComposeLambdas.PaddedManagerItem, false);
}
