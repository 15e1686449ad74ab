/*
 * Yields a duration in whole milliseconds, rounding nanosecond counts up, with the variant fixed
 * by the constructor. Variant 0 reads its count from an ac9 stored in label; variant 1 reads it
 * from the probe state's list.
 */
package app.ui.support;

import java.util.List;

import app.ui.support.ac9;
import app.ui.support.b11;
import app.ui.support.j4a;
import app.ui.support.lk;
import app.ui.support.pc1;
import app.ui.support.sr9;

public final class DurationProvider3 implements pc1 {
    public final int variant;
    public Object source;
    public Object label;

    public DurationProvider3() {
        this.variant = 0;
    }

    public DurationProvider3(lk probeState) {
        this.variant = 1;
        this.source = probeState;
        // The label is "Exit" when the probe state's nested boolean value is true, otherwise
        // "Enter".
        this.label = ((Boolean) probeState.OooO00o.OooO00o.OooO00o()).booleanValue() ? "Exit" : "Enter";
    }

    @Override
    public final long OooO00o() {
        switch (this.variant) {
            case 0:
                long nanos = ((ac9) this.label).OooO0O0();
                List list = j4a.OooO00o;
                // round nanoseconds up to whole milliseconds
                return (nanos + 999999) / 1000000;
            default:
                Object first = b11.o0OOO0o(0, ((lk) this.source).OooO00o.OooOO0);
                long j = 0;
                if (first instanceof sr9) {
                    j = ((sr9) first).OooO0oo();
                    List list2 = j4a.OooO00o;
                    // Same round-up as variant 0: 1 gives 1, 2,000,000 gives 2, 0 gives 0; a
                    // non-sr9 element leaves the result 0.
                    j = (999999 + j) / 1000000;
                }
                return j;
        }
    }
}
