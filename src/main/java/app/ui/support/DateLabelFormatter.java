/*
 * Builds a date header for a diff item, using a localized word for today, yesterday or the day
 * before yesterday, and the item's own label for older dates.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.android.thanos.R;

import java.util.Date;

public final class DateLabelFormatter {
    public final Context context;

    public DateLabelFormatter(final Context context) {
        this.context = context;
    }

    /**
     * The checks run in that order and the first match wins. The chosen text must not be null or
     * checkNotNull throws, and the header keeps the item's original date.
     */
    public static final DateHeader format(final DateLabelFormatter formatter, final DiffItem diffItem) {
        formatter.getClass();
        String s = null;
        final Date date = diffItem.date;
        final boolean today = DateUtils.isToday(date);
        final boolean yesterday = DateUtils.isYesterday(date);
        final boolean theDayBeforeYesterday = DateUtils.isTheDayBeforeYesterday(date);
        final Context context = formatter.context;
        if (today) {
            s = context.getString(R.string.module_notification_recorder_toady);
        } else if (yesterday) {
            s = context.getString(R.string.module_notification_recorder_yesterday);
        } else if (theDayBeforeYesterday) {
            s = context.getString(R.string.module_notification_recorder_the_day_before_yesterday);
        } else {
            s = diffItem.label;
        }
        Intrinsics.checkNotNull(s);
        return new DateHeader(date, s);
    }
}
