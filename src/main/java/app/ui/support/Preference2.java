/*
 * Pairs a string key with an optional Long value, giving value-based equality and a readable
 * string form.
 */
package app.ui.support;

public final class Preference2 {
    public final String key;
    public final Long value;

    public Preference2(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference2)) {
            return false;
        }
        Preference2 preference2 = (Preference2) obj;
        if (!Checks.equal(this.key, preference2.key)) {
            return false;
        }
        return Checks.equal(this.value, preference2.value);
    }

    @Override
    public final int hashCode() {
        // Calls key.hashCode directly, so hashing needs a non-null key; a null value adds 0.
        int iHashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
