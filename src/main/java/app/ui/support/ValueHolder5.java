/*
 * Wraps one value and is equal to another holder of exactly the same class whose value is equal to
 * it. Its hash is derived from the value alone.
 */
package app.ui.support;

import java.util.Objects;

public final class ValueHolder5 {
    public final Object value;

    public ValueHolder5(Object intent) {
        this.value = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A subclass instance never equals a ValueHolder5, because the classes are compared
        // directly rather than with instanceof.
        if (obj != null && ValueHolder5.class == obj.getClass()) {
            ValueHolder5 that = (ValueHolder5) obj;
            return this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value is hashed together with a null second element, so holders with equal values
        // get equal hashes.
        return Objects.hash(this.value, (Object) null);
    }
}
