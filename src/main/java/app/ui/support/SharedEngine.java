/*
 * Holds one StaticLocal, created once at class load from ValueFactories.DEFAULT and shared by all
 * callers.
 */
package app.ui.support;

public abstract class SharedEngine {
    public static final StaticLocal instance;

    static {
        ValueFactories factory = ValueFactories.DEFAULT;
        instance = new StaticLocal(factory);
    }
}
