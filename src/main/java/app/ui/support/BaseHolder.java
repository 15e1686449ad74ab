/*
 * Abstract base whose constructor always passes null to ObjectBase.
 */
package app.ui.support;

public abstract class BaseHolder extends ObjectBase {
    protected BaseHolder() {
        super(null);
    }
}
