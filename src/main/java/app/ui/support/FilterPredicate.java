/*
 * One Predicate class whose kind, fixed at construction, picks among nine tests. Some are non-null
 * checks on a ComponentName, Writer or String, some check that an item's app-info string parses to
 * 0, 1 or 4, and the rest call commons-io helpers.
 */
package app.ui.support;

import android.content.ComponentName;

import java.io.Writer;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Any kind outside 0 to 7 falls through to the String null check. The object must match
        // the cast for its kind, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return Objects.nonNull((ComponentName) obj);
            case 1:
                return CompositeFileComparator.OooO00o((Integer) obj);
            case 2:
                return Objects.nonNull((Writer) obj);
            case 3:
                AppInfoEntry vale = ((ItemEntry) obj).appInfo;
                // parseInt throws NumberFormatException when the string is not an integer, so such
                // entries throw instead of testing false.
                return Integer.parseInt(vale.getStr()) == 0;
            case 4:
                AppInfoEntry vale2 = ((ItemEntry) obj).appInfo;
                return Integer.parseInt(vale2.getStr()) == 1;
            case 5:
                AppInfoEntry vale3 = ((ItemEntry) obj).appInfo;
                return Integer.parseInt(vale3.getStr()) == 4;
            case 6:
                return PathUtils.OooO0o((DeleteOption) obj);
            case 7:
                return StandardDeleteOption.OooO00o((DeleteOption) obj);
            default:
                return Objects.nonNull((String) obj);
        }
    }
}
