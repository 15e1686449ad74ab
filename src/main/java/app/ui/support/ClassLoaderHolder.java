/*
 * Immutable holder for one class loader set at construction.
 */
package app.ui.support;

public final class ClassLoaderHolder
{
    public final ClassLoader classLoader;
    
    public ClassLoaderHolder(final ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
