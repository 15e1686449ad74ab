/*
 * Holds a single static HashMap shared across the program, starting out empty.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final HashMap ENTRIES = new HashMap<>(0);
}
