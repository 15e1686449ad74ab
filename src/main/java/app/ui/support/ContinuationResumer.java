/*
 * Resumes a kotlinx coroutine continuation with Unit whenever the lifecycle host it is registered
 * with calls onStart.
 */
package app.ui.support;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements LifecycleCallbacks {
   public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        Unit unit = Unit.INSTANCE;

        // Resuming with Unit.INSTANCE lets the suspended caller continue without a value.
        continuation.resumeWith(unit);
    }
}
