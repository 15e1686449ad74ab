/*
 * Instances come from a shared SingletonFactory, cast from whatever its get returns.
 */
package app.ui.support;

public final class PerThreadHolder {
    public static final SingletonFactory LOCAL = new SingletonFactory(0);

    public static PerThreadHolder getInstance() {
        return (PerThreadHolder) LOCAL.get();
    }
}
