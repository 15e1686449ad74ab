/*
 * Holds one shared ObjectPool, built with the argument 6 when the class loads.
 */
package app.ui.support;

public abstract class ResourceHolder {
    public static final ObjectPool BUFFER_POOL = new ObjectPool(6);
}
