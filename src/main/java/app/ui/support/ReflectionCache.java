/*
 * Its values sit in public static fields, so ArrangementHelper fills and reads them directly, and
 * they last for the whole process.
 */
package app.ui.support;

import java.lang.reflect.Method;

/**
 * The reflective lookup of android.os.SystemProperties.getBoolean that
 * ArrangementHelper.isDebugLayoutEnabled makes once and keeps: the class, then the method (null
 * when the lookup of the method failed).
 */
public final class ReflectionCache {
    public static Class<?> cachedClass;
    public static Method cachedMethod;

    private ReflectionCache() {
    }
}
