/*
 * Chooses a scroll implementation for a NestedScrollView by platform level: ScrollFeedbackAdapter
 * on API 35 and above, AndroidCompat(23) below it.
 */
package app.ui.support;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final LayoutCallback impl;

    public NestedScrollHelper(NestedScrollView scrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new ScrollFeedbackAdapter(scrollView);
        } else {
            this.impl = new AndroidCompat(23);
        }
    }
}
