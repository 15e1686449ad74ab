/*
 * Maps a packed integer offset to a new one whose x is zero and whose y is computed by the wrapped
 * function from the old y.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class IntOffsetMapper extends LambdaBase implements Function1 {
    final Function1 $initialOffsetY;

    public IntOffsetMapper(Function1 function1) {
        super(1);
        this.$initialOffsetY = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // The int cast keeps the low 32 bits, which hold y. For example, packed 0x0000000500000007
        // gives y = 7.
        int n = (int) (((PackedIntOffset) object).packedValue & -1L);
        int n2 = ((Number) this.$initialOffsetY.invoke(n)).intValue();
        // x = 0 in the high 32 bits, mapped y in the low 32 bits
        return new IntOffsetValue((long) 0 << 32 | 0xffffffffL & n2);
    }
}
