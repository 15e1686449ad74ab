/*
 * Wraps one AppRepository in a public final field, so the holder reaches the repository and,
 * through it, its context.
 */
package app.ui.support;

/**
 * Access to the app repository for view models (ObjectProvider type 0; read as the enabled-state repository).
 */
public final class AppRepositoryAccessor {
    public final AppRepository repository;

    public AppRepositoryAccessor(AppRepository repository) {
        this.repository = repository;
    }
}
