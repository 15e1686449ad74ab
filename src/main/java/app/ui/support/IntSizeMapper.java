package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Replaces the upper 32 bits of a packed int pair with {@link #initialWidth} applied to them;
 * the lower 32 bits stay as they are.
 */
public final class IntSizeMapper extends LambdaBase implements Function1 {
  final Function1 initialWidth;

  public IntSizeMapper() {
    super(1);

    this.initialWidth = LambdaSwitch.intValueIdentity;
  }

  @Override
  public final Object invoke(Object o) {
    long packed = ((PackedIntOffset) o).packedValue;
    // The mask stops the sign of a negative lower half from spreading into the upper bits. For
    // example, if initialWidth maps 5 to 9, 0x0000000500000007 becomes 0x0000000900000007.
    long result = (long) ((Number) initialWidth.invoke((int) (packed >> 32))).intValue() << 32
        | 0xffffffffL & (int) (packed & 0xffffffffL);
    return new PackedIntOffset(result);
  }
}
