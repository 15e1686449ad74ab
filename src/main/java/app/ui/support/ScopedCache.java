/*
 * Base class holding a hash map, an insertion-ordered map, an optional parent TypeCache and an
 * initialized flag that starts false.
 */
package app.ui.support;

import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class ScopedCache
{
    public final HashMap cache;
    public final LinkedHashMap orderedCache;
    public TypeCache parent;
    public boolean initialized;

    public ScopedCache()
    {
        cache = new HashMap<>();
        orderedCache = new LinkedHashMap<>();
        new ConvertingIdentityMap(this);
        initialized = false;
    }
}
