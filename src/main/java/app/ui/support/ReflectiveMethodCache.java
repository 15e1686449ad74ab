/*
 * Only forwards its class to the OpenSslSocketAdapter constructor.
 */
package app.ui.support;

public final class ReflectiveMethodCache extends OpenSslSocketAdapter {
    public ReflectiveMethodCache(Class<?> clazz) throws NoSuchMethodException {
        super(clazz);
    }
}
