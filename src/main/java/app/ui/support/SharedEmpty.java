/*
 * Provides one shared instance, created once when the class loads.
 */
package app.ui.support;

import java.util.LinkedHashMap;

public final class SharedEmpty {

    public static final SharedEmpty INSTANCE;

    static {
        SharedEmpty instance = new SharedEmpty();
        new LinkedHashMap<>();
        INSTANCE = instance;
    }
}
