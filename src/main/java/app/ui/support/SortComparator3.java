/*
 * Compares two SettingsAccessRecord objects by timeMills alone, in the same way for every kind.
 * Equal times give 0, so a stable sort keeps their input order. An argument of any other type
 * fails with ClassCastException.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;

import java.util.Comparator;

/**
 * Orders settings access records for AppOpsServiceImpl: kind 18 sorts the read records and kind 19
 * the write records, both newest first (descending timeMills), as the other record lists of the app
 * are shown.
 */
public final class SortComparator3 implements Comparator {
    public final int kind;

    public SortComparator3(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so the most recent record comes first.
        return Long.compare(((SettingsAccessRecord) obj2).timeMills, ((SettingsAccessRecord) obj).timeMills);
    }
}
