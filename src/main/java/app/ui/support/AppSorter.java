/*
 * Contract for ordering app items and formatting a duration for each item.
 */
package app.ui.support;

import android.app.Application;

import java.util.Comparator;

public interface AppSorter {

    Comparator getComparator(Application context);

    String formatDuration(Application context, AppItem2 appItem);
}
