/*
 * Exposes one static object, returned by Lazies.lazy when this class initializes.
 */
package app.ui.support;

public abstract class LazyHolder {
    public final static Object lazyValue = Lazies.lazy(LazyMode.NONE, new SharedInitializer(17));
}
