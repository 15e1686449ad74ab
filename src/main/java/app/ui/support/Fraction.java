/*
 * An immutable pair of longs printed as numerator/denominator, with no reduction of signs or
 * common factors.
 */
package app.ui.support;

public final class Fraction {
    public final long denominator;
    public final long numerator;

    public Fraction(long numerator, long denominator) {
        // A zero denominator becomes 0/1, so Fraction(5, 0) prints 0/1.
        if (denominator == 0) {
            numerator = 0L;
            denominator = 1L;
        }
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final String toString() {
        return numerator + "/" + denominator;
    }
}
