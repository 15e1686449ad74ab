/*
 * Reports, as a Boolean, whether an extension class has a public addWindowLayoutInfoListener
 * taking an Activity and a listener class, and a public removeWindowLayoutInfoListener taking that
 * listener class. A listener class that cannot be loaded yields false.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class WindowLayoutSupportChecker extends LambdaBase implements Provider2 {
    final ExtensionHolder outer;

    public WindowLayoutSupportChecker(ExtensionHolder extensionHolder) {
        super(0);
        this.outer = extensionHolder;
    }

    @Override
    public final Object invoke() {
        // Reflection failures are rethrown unchecked
        try {
            ClassRef classRef = this.outer.extensionClassRef;
            Class listenerClass = null;
            try {
                listenerClass = classRef.loadClass();
            } catch (ClassNotFoundException e) {
            }
            if (listenerClass == null) {
                return false;
            }
            Class extensionClass = ExtensionHolder.getExtensionClass(this.outer);
            // getMethod throws NoSuchMethodException when either method is absent, so a missing
            // method surfaces as an exception rather than as false.
            Method addMethod = extensionClass.getMethod("addWindowLayoutInfoListener", Activity.class, listenerClass);
            Method removeMethod = extensionClass.getMethod("removeWindowLayoutInfoListener", listenerClass);
            Intrinsics.checkNotNull(addMethod);
            if (!Modifier.isPublic(addMethod.getModifiers())) {
                return false;
            }
            Intrinsics.checkNotNull(removeMethod);
            // Reached only when the add method is public, so the result is true exactly when both
            // methods are public.
            return Boolean.valueOf(Modifier.isPublic(removeMethod.getModifiers()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable escapes without being declared;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
