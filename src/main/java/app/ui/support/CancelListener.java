/*
 * Cancellation-signal listener whose kind selects the reaction. Kind 0 passes null to a Consumer2
 * target. Any other kind treats the target as an OuterCaller and reports CancelStatus.ZERO to its
 * callback, first through onError and then through cancel.
 */
package app.ui.support;

import android.os.CancellationSignal;

public final class CancelListener
implements CancellationSignal.OnCancelListener {
    public final Object target;
    public final int kind;

    public CancelListener(
        final Object target,
        final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
        case 0:
            ((Consumer2) this.target)
                .accept(null);
            break;
        default:
            final OuterCaller wrapper;
            wrapper = (OuterCaller) this.target;
            // A null wrapper or a null callback is skipped. The callback is read again before
            // cancel, so a callback cleared during onError is not cancelled.
            if (wrapper != null) {
                if (wrapper
                    .callback != null) {
                    wrapper
                        .callback
                        .onError(CancelStatus.ZERO);
                }
                if (wrapper
                    .callback != null) {
                    wrapper
                        .callback
                        .cancel(CancelStatus.ZERO);
                }
            }
        }
    }
}
