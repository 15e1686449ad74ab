/*
 * Holds a single static, unsynchronized HashMap shared through this class's field.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class SharedCache2 {

    public static final HashMap cache =
            new HashMap<>(0);
}
