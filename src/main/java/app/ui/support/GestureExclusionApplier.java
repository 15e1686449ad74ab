/*
 * Whenever the span changes to i by i2, excludes a rectangle of that size at the view's top-left
 * corner from system gestures, replacing any earlier exclusion list.
 */
package app.ui.support;

import android.graphics.Rect;
import android.view.View;
import kotlin.collections.CollectionsKt;

public final class GestureExclusionApplier extends ArrangementHelper {
    public GestureExclusionApplier(int i) {
        super(i);
    }

    @Override
    public final void onSpanChanged(View windowHost, int i, int i2) {
        windowHost.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
