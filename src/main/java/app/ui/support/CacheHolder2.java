/*
 * Exposes one static HashMap, created empty and shared process-wide.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class CacheHolder2 {
    public static final HashMap cache = new HashMap<>(0);
}
