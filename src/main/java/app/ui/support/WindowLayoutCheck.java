/*
 * Uses reflection through the provider's class loader to check the window extensions class. It
 * passes only if that class exposes a public getWindowLayoutComponent method whose return type is
 * exactly the provider's layout component class. The result is TRUE or FALSE.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class WindowLayoutCheck extends LambdaBase implements Provider2 {
    final WindowLayoutProvider this$0;

    public WindowLayoutCheck(WindowLayoutProvider windowLayoutProvider) {
        super(0);
        this.this$0 = windowLayoutProvider;
    }

    @Override
    public final Object invoke() {
        try {
            Class extensionsClass = this.this$0.extensionsHolder.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
            Intrinsics.checkNotNullExpressionValue(extensionsClass, "loadClass(...)");
            Method method = extensionsClass.getMethod("getWindowLayoutComponent", new Class[0]);
            Class layoutComponentClass = WindowLayoutProvider.getLayoutComponentClass(this.this$0);
            Intrinsics.checkNotNull(method);
            // A method that is found but is non-public, or returns another type, yields FALSE
            // rather than an exception.
            if (!Modifier.isPublic(method.getModifiers()) || !method.getReturnType().equals(layoutComponentClass)) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (Throwable th) {
            // Loading or lookup failures, such as ClassNotFoundException or NoSuchMethodException,
            // are rethrown unchecked instead of yielding FALSE.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
