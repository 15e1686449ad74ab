/*
 * Holds one process-wide, initially empty HashMap shared through a static field.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class RegistryCache {
    public static final HashMap cache = new HashMap(0);
}
