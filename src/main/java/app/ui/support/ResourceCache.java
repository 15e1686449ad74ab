/*
 * Holds one shared static HashMap, created with an initial capacity of zero.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class ResourceCache {
    public static final HashMap entries = new HashMap(0);
}
