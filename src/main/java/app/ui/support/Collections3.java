/*
 * A stateless empty list shared through one instance: size is always 0 and get always throws.
 * AbstractList builds equality, hashing, printing and iteration from those two, so iteration
 * yields nothing.
 */
package app.ui.support;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty read-only list (Kotlin's emptyList()). It equals every other empty list, hashes
 * as 1 and prints as "[]"; get throws IndexOutOfBoundsException for any index.
 */
public final class Collections3 extends AbstractList implements RandomAccess, Serializable {
    public static final Collections3 INSTANCE = new Collections3();

    /** The same instance as INSTANCE, under the names other callers use. */
    public static final Collections3 EMPTY = INSTANCE;

    public static final Collections3 EMPTY_LIST = INSTANCE;

    private Collections3() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserialization replaces any copy it reads with INSTANCE, so identity comparisons against
     * INSTANCE keep holding after a serialized round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
