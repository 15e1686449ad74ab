/*
 * Holds one process-wide mutable HashMap shared as a static cache.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class SharedCache {

    public static final HashMap cache = new HashMap(0);
}
