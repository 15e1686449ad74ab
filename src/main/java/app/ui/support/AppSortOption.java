/*
 * Both members take a Context. The comparator's element type is left open as a wildcard.
 */
package app.ui.support;

import android.content.Context;

import java.util.Comparator;

/**
 * An order for app items, with the label shown beside each item in that order.
 */
public interface AppSortOption {
    String labelFor(Context context, AppItem2 model);

    Comparator<?> comparator(Context context);
}
