/*
 * Holds a delegate, cast from its source when it is constructed.
 */
package app.ui.support;

public abstract class DelegateHolder {
    public final DelegateImpl delegate;

    public DelegateHolder(DelegateSource source) {
        this.delegate = (DelegateImpl) source;
    }
}
