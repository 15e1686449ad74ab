package app.ui.support;

public interface ValueProvider {
    /**
     * Produces a value for the given continuation handle.
     */
    Object provide(ContinuationHandle cont);
}
