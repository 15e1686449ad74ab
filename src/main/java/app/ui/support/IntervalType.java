/*
 * Interval kind with one shared constant whose name and key are both "RegularInterval" and whose
 * icon is a remix drawable.
 */
package app.ui.support;

import github.tornaco.android.thanos.icon.remix.R;

public final class IntervalType extends NamedValue {
    public static final IntervalType REGULAR_INTERVAL;

    public IntervalType(String name, int iconRes, String key) {
        super(name, iconRes, key);
    }

    static {
        REGULAR_INTERVAL = new IntervalType("RegularInterval", R.drawable.ic_remix_24_hours_fill,
            "RegularInterval");
    }
}
