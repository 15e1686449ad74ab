package app.ui.support;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holds a generated component (dagger's GeneratedComponentManager under the name the Hilt_
 * activity bases use for it); the bases also check the application against it.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
