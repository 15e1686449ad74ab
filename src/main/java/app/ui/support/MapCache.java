/*
 * Holds one static HashMap that all users of the class share, created with initial capacity 0.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class MapCache {
    public static final HashMap cache = new HashMap(0);
}
