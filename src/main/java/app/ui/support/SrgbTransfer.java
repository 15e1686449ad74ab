/*
 * Converts single values between encoded and linear form. The two methods are inverses, sharing
 * one switch point.
 */
package app.ui.support;

/**
 * Transfer function with a linear segment (factor 4.5) below 0.018 and a 0.45 power curve above.
 */
public final class SrgbTransfer implements TransferFunction {
  public static final SrgbTransfer INSTANCE = new SrgbTransfer();
  /**
   * The encoded value of linear 0.018, about 0.081, which also matches 0.018 * 4.5 = 0.081. Both
   * directions therefore change segment at the same place.
   */
  public static final double ENCODED_THRESHOLD = MathHelper.pow(0.018, 0.45) * 1.099 - 0.099;

  @Override
  public final float toLinear(float encoded) {
    // 2.2222… is 1 / 0.45, undoing the power applied in toEncoded.
    return encoded < ENCODED_THRESHOLD
        ? encoded / 4.5f
        : (float) MathHelper.pow((encoded + 0.099) / 1.099, 2.2222222222222223);
  }

  @Override
  public final float toEncoded(float linear) {
    return (float)
        (linear < 0.018 ? linear * 4.5 : MathHelper.pow(linear, 0.45) * 1.099 - 0.099);
  }
}
