/*
 * Passes handwriting gesture calls through to a wrapped input connection, reading it from the
 * inherited delegate field on each call. When that field is null, performing a gesture does
 * nothing and previewing returns false. Callers therefore see no exception when no connection is
 * present.
 */
package app.ui.support;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends NullSafeInputConnection {
    public HandwritingDelegate(ActiveInputConnection activeInputConnection, RemovePendingAction removePendingAction) {
        super(activeInputConnection, removePendingAction);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // The field is copied to a local before the null check, so the check and the call use the
        // same reference even if the field is cleared in between. When the delegate is absent, the
        // IntConsumer is never called.
        ActiveInputConnection activeInputConnection = delegate;
        if (activeInputConnection != null) {
            activeInputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        ActiveInputConnection activeInputConnection = delegate;
        if (activeInputConnection != null) {
            return activeInputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }
}
