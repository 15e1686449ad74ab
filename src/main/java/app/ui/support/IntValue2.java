/*
 * A boxed int backed by a 511-slot direct-mapped cache: of() maps a value to one slot and reuses
 * the instance there only if it holds the same int, otherwise it replaces that slot. The static
 * block preloads -1 through 5.
 */
package app.ui.support;

public final class IntValue2 extends IntValueBase {
    public static final IntValue2 ZERO;
    public static final IntValue2[] cache = new IntValue2[511];

    static {
        of(-1);
        ZERO = of(0);
        of(1);
        of(2);
        of(3);
        of(4);
        of(5);
    }

    public IntValue2(int i) {
        super(i);
    }

    public static IntValue2 of(int i) {
        // Masking the sign bit keeps the index non-negative; for example, -1 becomes 0x7fffffff,
        // which lands in slot 15. Since 0 and 511 share slot 0, of(511) evicts the cached zero,
        // though the ZERO field still holds its own instance.
        int length = (0x7fffffff & i) % cache.length;
        IntValue2 intValue2 = cache[length];
        if (intValue2 != null && intValue2.value == i) {
            return intValue2;
        }
        IntValue2 intValue22 = new IntValue2(i);
        cache[length] = intValue22;
        return intValue22;
    }

    @Override
    public final String asString() {
        return Integer.toString(this.value);
    }

    @Override
    public final String getTypeName() {
        return "int";
    }

    @Override
    public final TypeSort getType() {
        return TypeSort.INT;
    }

    @Override
    public final String toString() {
        int i = this.value;
        return HashUtils.format("int{0x", AppLogger.toHex8(i), " / ", "}", i);
    }
}
