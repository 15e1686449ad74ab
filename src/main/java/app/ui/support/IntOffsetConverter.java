package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class IntOffsetConverter extends LambdaBase implements Function1 {
    final Function1 targetOffsetX;
    public IntOffsetConverter(Function1 targetOffsetX) {
        super(1);
        this.targetOffsetX = targetOffsetX;
    }

    // Maps the upper 32 bits of the packed input through targetOffsetX and packs the result as (x, 0).
    @Override
    public final Object invoke(Object o) {
        // The arithmetic shift and int cast recover a signed x. For example, -1 in the high half
        // yields -1.
        long packedValue = ((PackedIntOffset) o).packedValue;
        return new IntOffsetValue((long) ((Number) this.targetOffsetX.invoke((int) (packedValue >> 32))).intValue() << 32 | 0 & 0xffffffffL);
    }
}
