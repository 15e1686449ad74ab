/*
 * A boxed int that reports itself as the SHORT type named "short". asString gives the plain
 * decimal; toString passes "short{0x", the hex text from AppLogger.toHex4, " / ", "}" and the
 * value to HashUtils.format.
 */
package app.ui.support;

public final class IntValue3 extends IntValueBase {
    public static final IntValue3 ZERO = new IntValue3(0);

    public IntValue3(int i5) {
        super(i5);
    }

    @Override
    public final String asString() {
        return Integer.toString(this.value);
    }

    @Override
    public final TypeSort getType() {
        return TypeSort.SHORT;
    }

    @Override
    public final String typeName() {
        return "short";
    }

    @Override
    public final String toString() {
        int i5 = this.value;
        return HashUtils.format("short{0x", AppLogger.toHex4(i5), " / ", "}", i5);
    }
}
