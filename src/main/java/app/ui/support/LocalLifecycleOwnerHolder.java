/*
 * Finds, once at class load, the composition local that supplies a LifecycleOwner and exposes it
 * as lifecycleOwner.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidableCompositionLocal lifecycleOwner;

    // Reuses Compose UI's local through reflection unless it carries the marker annotation; otherwise a local fallback is created.
    static {
        Object found;
        try {
            // The Compose UI class is loaded through LifecycleOwner's class loader, so it is found
            // only if that loader can see it.
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            boolean marked = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof RuntimeMarker7) {
                    marked = true;
                    break;
                }
            }
            if (marked) {
                found = null;
            } else {
                Object value = method.invoke(null, null);
                // A return value of any other type counts as not found and leads to the fallback
                // below.
                found = value instanceof ProvidableCompositionLocal ? value : null;
            }
        } catch (Throwable e) {
            // Any lookup error, such as a missing class or method, is kept as a failure result
            // instead of being thrown, so it cannot abort class initialization.
            found = Results.createFailure(e);
        }
        // A failure result and a null both end up as null here, and either one selects the
        // fallback.
        ProvidableCompositionLocal local = (ProvidableCompositionLocal) (found instanceof ResultFailure ? null : found);
        if (local == null) {
            local = new StaticCompositionLocal(new DefaultOwnerFactory(0));
        }
        lifecycleOwner = local;
    }
}
