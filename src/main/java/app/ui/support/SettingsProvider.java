/*
 * Supplies a duration string for each model and a sorting comparator, both built from a Context.
 */
package app.ui.support;

import android.content.Context;

import java.util.Comparator;

public interface SettingsProvider {
    String formatModelDuration(Context context, AppUiModel appUiModel);

    Comparator createSortComparator(Context context);
}
