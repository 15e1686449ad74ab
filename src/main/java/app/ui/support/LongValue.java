/*
 * Wraps a fixed long and implements the comparison, int-conversion and equality operations of
 * ScrollStateSource on it.
 */
package app.ui.support;

public abstract class LongValue extends ScrollStateSource {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(DataItem other) {
        // Only another LongValue can be compared; any other DataItem fails this cast.
        long l = ((LongValue) other).value;
        long l2 = this.value;
        if (l2 < l) {
            return -1;
        }
        return l2 > l ? 1 : 0;
    }

    @Override
    public final boolean fitsInInt() {
        // Round-tripping through int detects overflow: 2147483648 becomes -2147483648, so it does
        // not fit.
        long j = (long) ((int) this.value);
        long j2 = this.value;
        return j == j2;
    }

    @Override
    public final int toInt() {
        return (int) this.value;
    }

    @Override
    public final long toLong() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj == null || getClass() != obj.getClass() || this.value != ((LongValue) obj).value) ? false : true;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high 32 bits onto the low 32, so -1 gives all ones XOR all ones, which is 0.
        return (int) (j ^ (j >> 32));
    }
}
