package app.ui.support;

public interface Resolver {
    /**
     * Returns the Continuation registered for the given string key.
     */
    Continuation resolve(String key);
}
