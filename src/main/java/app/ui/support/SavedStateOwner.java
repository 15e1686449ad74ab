/*
 * A lifecycle host that also exposes a saved-state registry.
 */
package app.ui.support;


import androidx.savedstate.SavedStateRegistry;
public interface SavedStateOwner
            extends LifecycleHost {
        SavedStateRegistry getSavedStateRegistry();
    }
