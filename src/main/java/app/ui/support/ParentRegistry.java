/*
 * Declares keyed provider registration, key lookup, membership checks and an entry map.
 */
package app.ui.support;

import java.util.Map;

public interface ParentRegistry {
    CallbackHandle register(String key, Provider2 savedStateProvider);
    Object lookup(String key);
    boolean contains(Object source);
    Map getEntries();
}
