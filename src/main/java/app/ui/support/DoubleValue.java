/*
 * Double value stored as its raw IEEE 754 bit pattern in the inherited long; asString and toString
 * turn the bits back into a double.
 */
package app.ui.support;

public final class DoubleValue extends LongValue {
    public static final DoubleValue ZERO = new DoubleValue(Double.doubleToLongBits(0.0d));

    static {
        Double.doubleToLongBits(1.0d);
    }

    @Override
    public final String asString() {
        return Double.toString(Double.longBitsToDouble(this.value));
    }

    @Override
    public final String typeName() {
        return "double";
    }

    @Override
    public final TypeSort getType() {
        return TypeSort.DOUBLE;
    }

    public DoubleValue(long j) {
        super(j);
    }

    @Override
    public final String toString() {
        long j = this.value;
        // Shows both the hex bit pattern and the decoded number; for ZERO the decoded part is 0.0.
        return "double{0x" + AppLogger.toHex16(j) + " / " + Double.longBitsToDouble(j) + '}';
    }
}
