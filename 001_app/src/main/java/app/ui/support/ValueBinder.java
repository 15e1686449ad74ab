package app.ui.support;

/**
 * provide and release are keyed by the same object.
 */
public interface ValueBinder {
    void release(Object key);

    void provide(Object key, ComposableContent content, EmptyMarker3 composer, int changed);
}
