/*
 * Abstract BaseProvider that keeps another BaseProvider, fixed at construction, for subclasses.
 */
package app.ui.support;

public abstract class DelegatingWrapper extends BaseProvider {
    public final BaseProvider delegate;

    public DelegatingWrapper(BaseProvider delegate2) {
        this.delegate = delegate2;
    }
}
