package app.ui.support;

import android.view.View;

/**
 * Callback that receives a view with its insets and returns an InsetsCompat result.
 */
public interface InsetsListener {
    InsetsCompat InsetsListener(View view, InsetsCompat insetsCompat);
}
