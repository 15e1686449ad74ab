package app.ui.support;


import kotlin.coroutines.Continuation;
public interface Resolver {
    /**
     * Returns the Continuation registered for the given string key.
     */
    Continuation resolve(String key);
}
