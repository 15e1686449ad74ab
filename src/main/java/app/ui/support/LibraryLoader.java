package app.ui.support;

/**
 * Has no members of its own. Initializing this class is what runs the bootstrap.
 */
public final class LibraryLoader implements LoaderComponent {
    // Runs the loader bootstrap as soon as this class is initialized.
    static {
        LoaderBootstrap.init();
    }
}
