package app.ui.support;

/**
 * Represents an object that can provide a state of its readiness.
 */
public interface Readiness {
    /**
     * @return Indicates whether an object is ready.
     */
    boolean isReady();
}
