/*
 * Exposes DEFAULT_VALUE, an int compile-time constant of zero.
 */
package app.ui.support;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Constants2 {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ConcurrentHashMap<>();
    }
}
