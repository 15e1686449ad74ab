package app.ui.support;

public interface Initializer {
    /**
     * Initializing this interface field runs begin(), which loads the startup holder first.
     */
    boolean begin = begin();

    static boolean begin() {
        // Reading the instance forces the holder's static initialization.
        StartupHolder holder = StartupHolder.INSTANCE;
        return true;
    }
}
