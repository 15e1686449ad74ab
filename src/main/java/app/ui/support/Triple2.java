/*
 * Immutable, serializable holder of three values with value-based equality and hashing, printed as
 * (first, second, third).
 */
package app.ui.support;

import java.io.Serializable;

public final class Triple2 implements Serializable {
    /**
     * Serializing succeeds only when all three held values are serializable too.
     */
    private final Object first;
    private final Object second;
    private final Object third;

    /**
     * Arguments arrive in the order second, first, third: new Triple2(a, b, c) yields first b,
     * second a, third c.
     */
    public Triple2(Serializable second, Object first, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    /**
     * Returns the same field as getThird.
     */
    public final Object getThirdAlias() {
        return this.third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple2)) {
            return false;
        }
        Triple2 that = (Triple2) other;
        if (!Checks.areEqual(this.first, that.first)) {
            return false;
        }
        if (!Checks.areEqual(this.second, that.second)) {
            return false;
        }
        if (Checks.areEqual(this.third, that.third)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (h1 * 31 + h2) * 31 + h3, counting a null value as 0. For hashes 1, 2 and 3
        // that is (31 + 2) * 31 + 3 = 1026.
        int result = 0;
        int hashCode = (this.first == null ? 0 : this.first.hashCode()) * 31;
        int secondHash;
        if (this.second == null) {
            secondHash = 0;
        } else {
            secondHash = this.second.hashCode();
        }
        int combined = secondHash + hashCode;
        if (this.third != null) {
            result = this.third.hashCode();
        }
        return (combined * 31) + result;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
