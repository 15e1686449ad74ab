/*
 * Holds one process-wide map with weak keys, where each call is synchronized.
 */
package app.ui.support;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class SharedCache3 {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
