/*
 * Groups a dirty flag, a LazyStore created with 0, and a raw HashMap.
 */
package app.ui.support;

import java.util.HashMap;

public final class CacheHolder3 {
    public boolean dirty = false;
    public final LazyStore lock = new LazyStore(0);
    public final HashMap entries = new HashMap();
}
