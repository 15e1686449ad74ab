/*
 * Forwards scroll callbacks to a platform ScrollFeedbackProvider created for one NestedScrollView.
 */
package app.ui.support;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements LayoutCallback {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(NestedScrollView view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onLayoutChanged(int inputDeviceId, int source, boolean isStartOfLimit, int axis) {
        // The limit flag and axis arrive in the opposite order from what onScrollLimit takes, so
        // they are swapped here.
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStartOfLimit);
    }

    @Override
    public final void onInsetsChanged(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
