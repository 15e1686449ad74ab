/*
 * Ties a saved-state provider to a lifecycle. attach registers this object as a lifecycle observer
 * and publishes the provider under key. A later ON_DESTROY event removes the observer and clears
 * the attached flag, and that flag blocks a second attach while the first is live.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class LifecycleObserverHolder implements Dispatcher3, AutoCloseable {
    public boolean attached;
    public final String key;
    public final SavedStateHolder savedState;

    public LifecycleObserverHolder(String str, SavedStateHolder savedStateHolder) {
        this.key = str;
        this.savedState = savedStateHolder;
    }

    @Override // app.ui.support.Dispatcher3
    public final void dispatch(LifecycleHost lifecycleHost, EventContext eventContext) {
        // All other events are ignored. Because the flag is reset here, attach may be called again
        // after destroy.
        if (eventContext == EventContext.ON_DESTROY) {
            this.attached = false;
            lifecycleHost.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(AppLifecycle appLifecycle, SavedStateRegistry savedStateRegistry) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        Intrinsics.checkNotNullParameter(appLifecycle, "lifecycle");
        // A second attach before destroy throws IllegalStateException instead of adding the
        // observer twice.
        if (!this.attached) {
            this.attached = true;
            appLifecycle.addObserver(this);
            savedStateRegistry.registerSavedStateProvider(this.key, (SavedStateProvider) this.savedState.component.saved);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }
}
