/*
 * One Comparator class whose variant, fixed at construction, selects which record type and field
 * it orders by; arguments of another type throw ClassCastException.
 */
package app.ui.support;

import android.view.View;

import java.util.Comparator;

public final class SortComparator4 implements Comparator {
    public final int variant;

    public SortComparator4(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 pass the second argument first, so they sort in descending
                // order of times or value.
                return UiFunctions.compareValues(((StartEntry) obj2).times, ((StartEntry) obj).times);
            case 1:
                return UiFunctions.compareValues(((ChartItem) obj2).value, ((ChartItem) obj).value);
            case 2:
                // Variants 2 and 3 keep the argument order and sort ascending by name or key.
                return UiFunctions.compareValues(((TableColumn) obj).name, ((TableColumn) obj2).name);
            case 3:
                return UiFunctions.compareValues(((SortKeyHolder) obj).key, ((SortKeyHolder) obj2).key);
            case 4:
                // Variants 4 and 5 order ascending by subtracting view tops or item positions.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 5:
                return ((PositionItem) obj).position - ((PositionItem) obj2).position;
            default:
                // Any variant other than 0 to 5 orders FileMetadata by canonical path.
                return UiFunctions.compareValues(((FileMetadata) obj).canonicalPath, ((FileMetadata) obj2).canonicalPath);
        }
    }
}
