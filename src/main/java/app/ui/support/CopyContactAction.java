/*
 * Copies the stored string to the clipboard when invoked, choosing the clip label from the mode,
 * then passes the same context to ClipboardFeedback.notifyCopied and returns Unit.
 */
package app.ui.support;

import kotlin.Unit;
import android.content.Context;

import github.tornaco.android.thanos.core.util.ClipboardUtils;

public final class CopyContactAction implements NoArgFunction {
    public final int mode;
    public final Context context;
    public final String value;

    public CopyContactAction(Context context, String str, int mode) {
        this.mode = mode;
        this.context = context;
        this.value = str;
    }

    @Override // app.ui.support.NoArgFunction
    public final Object invoke() {
        // Only mode 0 uses the "qq" label; every other mode, negatives included, falls through to
        // the "email" label.
        switch (this.mode) {
            case 0:
                Context context = this.context;
                ClipboardUtils.copyToClipboard(context, "qq", this.value);
                ClipboardFeedback.notifyCopied(context);
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                ClipboardUtils.copyToClipboard(context2, "email", this.value);
                ClipboardFeedback.notifyCopied(context2);
                return Unit.INSTANCE;
        }
    }
}
