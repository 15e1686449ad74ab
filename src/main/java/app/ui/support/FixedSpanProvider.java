/*
 * Supplies spans by delegating to qs.OooO0oO with a fixed 1 as middle argument; all instances are
 * equal and hash to -1.
 */
package app.ui.support;

import java.util.ArrayList;

import app.ui.support.k42;
import app.ui.support.qs;
import app.ui.support.yh3;

public final class FixedSpanProvider implements yh3 {
    @Override
    public final ArrayList OooO00o(k42 density, int i, int i2) {
        // The density argument is ignored.
        return qs.OooO0oO(i, 1, i2);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FixedSpanProvider)) {
            return false;
        }
        ((FixedSpanProvider) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return -1;
    }
}
