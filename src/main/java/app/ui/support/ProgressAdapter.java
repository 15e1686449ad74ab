/*
 * Turns a pointer change into one float for a callback, using the change's position within the
 * viewport size. Mode 0 maps the x coordinate to 1 - x/width, clamped to 0..1. Any other mode
 * clamps y to 0..height and maps it to 360 - y*360/height. In both modes the change is consumed
 * first, and only when its packed position delta is nonzero.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ProgressAdapter implements Function1 {
  public final int mode;
  public final Function1 callback;
  public final FlowScope viewport;

  public ProgressAdapter(Function1 callback, FlowScope viewport, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.viewport = viewport;
  }

  @Override
  public final Object invoke(Object p0) {
    int mode = this.mode;
    ColorResult change = (ColorResult) p0;
    switch (mode)
    {
        case 0:
            {
                // The position delta is a packed pair, and the change is consumed only when that
                // pair differs from zero.
                long positionChange = AppStorage.positionChange(change, false);
                if (!FloatPacking.packedEquals(positionChange, 0L)) {
                    change.consume();
                }
                // horizontal position as an inverted fraction of the width
                float fraction = 1 - Float.intBitsToFloat((int) (change.position >> 32)) / (int) (viewport.state.size >> 32);
                Function1 target = callback;
                // For example, x = 50 in a width of 200 gives 1 - 0.25 = 0.75. An x past the right
                // edge gives a negative value, which is clamped to 0.
                Float clamped = ScheduleActions.coerceInFloat(fraction, 0.0F, 1.0F);
                target.invoke(clamped);
                return Unit.INSTANCE;
            }
        default:
            {
                long positionChange = AppStorage.positionChange(change, false);
                if (!FloatPacking.packedEquals(positionChange, 0L)) {
                    change.consume();
                }

                // vertical position mapped to an inverted 0..360 range
                float offsetY = Float.intBitsToFloat((int) (change.position & 4294967295L));
                // The size packs integer dimensions, with width in the high 32 bits and height in
                // the low 32 bits, while the position packs float bits.
                float height = (int) (viewport.state.size & 4294967295L);
                Function1 target = callback;
                final float clamped = ScheduleActions.coerceInFloat(offsetY, 0.0F, height);
                // With height 200 and y = 50 this gives 360 - 90 = 270. The top edge gives 360 and
                // the bottom edge gives 0.
                target.invoke(360.0F - clamped * 360.0F / height);
                return Unit.INSTANCE;
            }
    }
  }
}
