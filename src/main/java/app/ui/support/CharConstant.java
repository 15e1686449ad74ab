/*
 * Integer-backed constant that reports itself as the char type, gives its value in decimal from
 * asString, and builds a hex-plus-decimal debug form in toString.
 */
package app.ui.support;

public final class CharConstant extends IntValueBase {
    public static final CharConstant ZERO = new CharConstant(0);

    public CharConstant(int value) {
        super(value);
    }

    @Override
    public final String asString() {
        return Integer.toString(this.value);
    }

    @Override
    public final String typeName() {
        return "char";
    }

    @Override
    public final TypeSort getType() {
        return TypeSort.CHAR;
    }

    @Override
    public final String toString() {
        // asString shows only the decimal number, while this form also carries a hex rendering for
        // debugging.
        return StringHelpers.format("char{0x", AppLogger.toHex4(this.value), " / ", "}", this.value);
    }
}
