/*
 * Holds one shared handler and one solver cache created with argument 6, both built once when the
 * class initializes.
 */
package app.ui.support;

public abstract class SharedConstants {
    public static final HandlerImpl DEFAULT_HANDLER;
    public static final SolverCache DEFAULT_POOL;

    static {
        DEFAULT_HANDLER = new HandlerImpl();
        DEFAULT_POOL = new SolverCache(6);
    }
}
