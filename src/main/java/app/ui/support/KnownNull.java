/*
 * A single shared value for a known null. It reports itself as known, returns zero for count, size
 * and references, and gives the null type sort and label.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
public final class KnownNull extends ScrollStateSource {
    public static final KnownNull INSTANCE = new KnownNull();

    @Override
    public final long getCount() {
        return 0L;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final boolean isKnown() {
        return true;
    }

    @Override
    public final int countReferences(ConstantValue other) {
        return 0;
    }

    @Override
    public final String describe() {
        return "known-null";
    }

    @Override
    public final TypeSort getType() {
        return TypeSort.KNOWN_NULL;
    }

    @Override
    public final String getLabel() {
        return "null";
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by type alone, so every KnownNull equals INSTANCE; the fixed hash code keeps
        // hashing consistent with that.
        return o instanceof KnownNull;
    }

    @Override
    public final int hashCode() {
        return 1147565434;
    }

    @Override
    public final String toString() {
        return "known-null";
    }
}
