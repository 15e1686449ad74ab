package app.ui.support;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompatSaver;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Static helpers shared by the shortcut code. The shortcut saver and the shortcut change listeners
 * are kept by androidx ShortcutManagerCompat, which does not expose them, so they are read from it.
 */
public final class ComponentUiHelper {
    private ComponentUiHelper() {}

    /**
     * The saver that keeps a copy of the published shortcuts. Without the share-target library it
     * is ShortcutInfoCompatSaver.NoopImpl, which saves nothing.
     */
    public static ShortcutInfoCompatSaver getShortcutInfoSaver(Context context) {
        return (ShortcutInfoCompatSaver) callShortcutManagerCompat("getShortcutInfoSaverInstance", context);
    }

    /**
     * The ShortcutInfoChangeListener instances that the manifest declares for this package (an
     * ArrayList, empty when none is declared).
     */
    public static List getShortcutListeners(Context context) {
        return (List) callShortcutManagerCompat("getShortcutInfoListeners", context);
    }

    private static Object callShortcutManagerCompat(String name, Context context) {
        try {
            Method method = ShortcutManagerCompat.class.getDeclaredMethod(name, Context.class);
            method.setAccessible(true);
            return method.invoke(null, context);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
