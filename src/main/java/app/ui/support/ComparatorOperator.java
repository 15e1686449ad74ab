/*
 * Wraps an IOComparator as an IOBinaryOperator. apply passes the comparator and both operands to
 * one of two static IOBinaryOperator helpers, and the variant field picks which one.
 */
package app.ui.support;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOComparator;

public final class ComparatorOperator implements IOBinaryOperator {
    public final int variant;
    public final IOComparator comparator;

    public ComparatorOperator(IOComparator iOComparator, int i) {
        this.variant = i;
        this.comparator = iOComparator;
    }

    @Override // org.apache.commons.io.function.IOBinaryOperator
    public final Object apply(Object obj, Object obj2) {
        // Variant 0 uses OooO0Oo; any other value, not just 1, uses OooO00o.
        switch (this.variant) {
            case 0:
                return IOBinaryOperator.OooO0Oo(this.comparator, obj, obj2);
            default:
                return IOBinaryOperator.OooO00o(this.comparator, obj, obj2);
        }
    }
}
