/*
 * Serializable singleton whose readResolve makes deserialization return SingletonHolder.INSTANCE
 * instead of a new object.
 */
package app.ui.support;

import java.io.Serializable;

public final class ResolvingSingleton implements Serializable {
    public static final ResolvingSingleton INSTANCE = new ResolvingSingleton();
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return SingletonHolder.INSTANCE;
    }
}
