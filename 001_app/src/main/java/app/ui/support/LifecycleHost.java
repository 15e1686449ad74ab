package app.ui.support;

/**
 * Implemented by objects that expose a lifecycle for others to observe.
 */
public interface LifecycleHost {
    Lifecycle2 getLifecycle();
}
