/*
 * Placeholder whose private constructor and static invoke always throw IllegalStateException when
 * reached.
 */
package app.ui.support;

public class ReflectionStub {
    private ReflectionStub(Object... objArr) {
        throw new IllegalStateException("Failed to new a instance");
    }

    private static Object invoke(Object... objArr) {
        throw new IllegalStateException("Failed to invoke the method");
    }
}
