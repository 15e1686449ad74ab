/*
 * Provides one shared static HashMap created with zero initial capacity.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class EmptyCache {
    public static final HashMap cache = new HashMap(0);
}
