/*
 * Static toast helpers. Each call shows a short toast in the given context, with success and
 * failure taken from fixed string resources.
 */
package app.ui.support;

import android.content.Context;
import android.widget.Toast;

import github.tornaco.android.thanos.R;

/**
 * Short toasts that tell the user how an action ended: success, failure, or a message of the
 * caller's (an error text, for example).
 */
public final class EffectHelper2 {
    private EffectHelper2() {
    }

    public static void showSuccess(Context context) {
        Toast.makeText(context, R.string.common_toast_success, Toast.LENGTH_SHORT).show();
    }

    public static void showFailure(Context context) {
        Toast.makeText(context, R.string.common_toast_failure, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        // The message is shown as given, with no resource lookup, so the caller formats or
        // translates it.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
