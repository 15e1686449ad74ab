package app.ui.support;

import java.text.DecimalFormat;

/**
 * Mutable holder pairing a DecimalFormat with a digit count.
 */
public final class DecimalConfig extends ConfigBase {
   public DecimalFormat format;
   public int digits;
}
