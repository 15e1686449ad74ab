/*
 * Holds one shared MultiHandler, created with 24 when the class loads.
 */
package app.ui.support;

public final class PoolHolder {
    public static final MultiHandler POOL = new MultiHandler(24);
}
