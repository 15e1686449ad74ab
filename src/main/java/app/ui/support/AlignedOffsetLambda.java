/*
 * Turns a packed value and a layout direction into an offset: x is the alignment of a zero-size
 * item within the value's high 32 bits, and y is always zero.
 */
package app.ui.support;

public final class AlignedOffsetLambda extends LambdaBase implements Function2 {
    final AlignmentStrategy $align;

    public AlignedOffsetLambda(Alignment alignment) {
        super(2);
        this.$align = alignment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        long j = ((PackedIntOffset) arg1).packedValue;

        long j2 = (long) this.$align.align(0, (int) (j >> 32), (LayoutDirection) arg2) << 32 | (0 & 0xFFFFFFFFL);

        return new IntOffsetValue(j2);
    }
}
