/*
 * Standalone owner of a lifecycle and a saved-state registry. The constructor builds both and
 * leaves the lifecycle at RESUMED.
 */
package app.ui.support;

import android.os.Bundle;

public final class SavedStateOwner2 implements SavedStateOwner {
    public final LifecycleTracker lifecycleRegistry;
    public final StateRegistryController savedStateController;

    public SavedStateOwner2() {
        LifecycleTracker registry = new LifecycleTracker(this, false);
        this.lifecycleRegistry = registry;
        SavedStateBinding owner = new SavedStateBinding(this, new DispatchingCallable(this, 6));
        StateRegistryController controller = new StateRegistryController(owner);
        // The controller restores from an empty Bundle before the lifecycle is moved, so the
        // restore runs while the registry is still in its starting stage.
        controller.restore(new Bundle());
        savedStateController = controller;
        registry.moveTo(LifecycleStage.RESUMED);
    }

    @Override
    public final Lifecycle2 getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        // Returns the registry held inside the controller, not the controller itself.
        return savedStateController.registry;
    }
}
