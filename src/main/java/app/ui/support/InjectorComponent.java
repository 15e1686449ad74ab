package app.ui.support;

import dagger.hilt.internal.GeneratedComponent;

/**
 * A component held by an ActivityComponentManager: the retained one (mode 1, kept across
 * configuration changes) or the activity one (mode 0). A dagger GeneratedComponent, so
 * dagger.hilt.EntryPoints can resolve entry points on it.
 */
public interface InjectorComponent extends GeneratedComponent {
}
