/*
 * A final class whose only code is a static initializer that creates a ThreadLocal.
 */
package app.ui.support;

public final class LocalHolder {
    static {
        ThreadLocal<?> threadLocal = new ThreadLocal<>();
    }
}
