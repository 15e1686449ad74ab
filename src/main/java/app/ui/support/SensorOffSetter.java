/*
 * Holds one static, initially empty HashMap shared by every caller.
 */
package app.ui.support;

import java.util.HashMap;

public abstract class SensorOffSetter {
    public static final HashMap ENTRIES = new HashMap<>(0);
}
