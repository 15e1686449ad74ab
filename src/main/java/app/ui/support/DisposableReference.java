/*
 * Holds one CancelHook in an atomic reference and is itself a CancelHook whose dispose hands this
 * holder to DisposableHelper.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<CancelHook>
        implements CancelHook {

    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

}
