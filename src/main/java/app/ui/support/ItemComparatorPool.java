/*
 * One Comparator class serves several orderings, and the kind fixed at construction picks which
 * one compare runs. Each kind casts both arguments to its own element type, so a sorted collection
 * must hold only that type or the cast throws ClassCastException. Any kind without its own case
 * falls to the default, which orders reflective Field objects by name.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;




import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.secure.PrivacyCheatRecord;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;


public final class ItemComparatorPool implements Comparator {
    public final int kind;

    public ItemComparatorPool(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PackageSet packageSet = (PackageSet) obj;
                PackageSet packageSet2 = (PackageSet) obj2;
                // Non-prebuilt sets sort before prebuilt ones. Within the same group, older
                // creation times come first.
                return packageSet.isPrebuilt() != packageSet2.isPrebuilt() ? packageSet.isPrebuilt() ? 1 : -1 : Long.compare(packageSet.getCreateAt(), packageSet2.getCreateAt());
            case 1:
                PrivacyCheatRecord privacyCheatRecord = (PrivacyCheatRecord) obj;
                PrivacyCheatRecord privacyCheatRecord2 = (PrivacyCheatRecord) obj2;
                // Negated so that records with larger timestamps, the newer ones, sort first.
                int compare = Long.compare(privacyCheatRecord.getTimeMills(), privacyCheatRecord2.getTimeMills()) * (-1);
                return compare;
            case 2:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                int min = Math.min(str.length(), str2.length());
                // The first four characters are skipped. For example, "abcdX" against "wxyzA"
                // compares only X (88) with A (65) and returns 1. Strings of length 4 or less skip
                // the loop entirely.
                for (int i3 = 4; i3 < min; i3++) {
                    char charAt = str.charAt(i3);
                    char charAt2 = str2.charAt(i3);
                    if (charAt != charAt2) {
                        return Intrinsics.compare((int) charAt, (int) charAt2) < 0 ? -1 : 1;
                    }
                }
                // When all compared characters match, the shorter string sorts first, and equal
                // lengths give 0.
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            case 7:
                AppItem2 appItem2 = (AppItem2) obj;
                AppItem2 appItem22 = (AppItem2) obj2;
                // Negated so that larger getArg1 values sort first.
                return Integer.compare(appItem2.appInfo.getArg1(), appItem22.appInfo.getArg1()) * (-1);
            case 14:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 24:
                Method method = (Method) obj;
                Method method2 = (Method) obj2;
                // A text key of declaring class, name, parameter types and return type gives
                // overloaded methods a stable order.
                return (method.getDeclaringClass() + method.getName() + Arrays.toString(method.getParameterTypes()) + method.getReturnType()).compareTo(method2.getDeclaringClass() + method2.getName() + Arrays.toString(method2.getParameterTypes()) + method2.getReturnType());
            case 26:
                // A Chinese-locale Collator is fetched on every comparison and orders apps by
                // label.
                return Collator.getInstance(Locale.CHINESE).compare(((AppInfo) obj).getAppLabel(), ((AppInfo) obj2).getAppLabel());
            // the other kinds: out of the build (notes/unbuilt-cases/ItemComparatorPool.txt)
            default:
                // Field objects are ordered by name.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Field) obj).getName(), ((Field) obj2).getName());
        }
    }
}
