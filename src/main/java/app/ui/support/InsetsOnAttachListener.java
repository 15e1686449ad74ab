/*
 * Requests window insets the first time a view is attached, then stops listening.
 */
package app.ui.support;

import android.view.View;

public final class InsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing the listener first limits the request to the first attach only.
        view.removeOnAttachStateChangeListener(this);
        // Making the request after attach ensures the view has a window to dispatch insets from.
        view.requestApplyInsets();
    }
}
