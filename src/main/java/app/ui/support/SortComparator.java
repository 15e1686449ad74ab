/*
 * Orders two values in one of several ways, chosen by the int given at construction, with each id
 * casting both arguments to its own type. Most orders look at one or two fields: a checked flag,
 * an option id, a priority sum, an enabled flag or a label. Id 5 compares raw byte arrays, and any
 * id without its own case, including every value above 12, falls to the last order, which compares
 * ReplacementInfo entries.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.profile.RuleInfo;

import java.util.Comparator;

import now.fortuitous.thanos.apps.PackageSetListActivity;

import org.apache.commons.codec.language.bm.Rule;

import util.PinyinComparatorUtils;

public final class SortComparator implements Comparator {
    /**
     * Selects the case in compare; it is final, so it stays fixed for the comparator's lifetime.
     */
    public final int switching_field;

    public SortComparator(int i) {
        this.switching_field = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Stays 0 and is the result for equal byte arrays and for two ReplacementInfo entries that
        // both have null app info.
        int i = 0;
        switch (this.switching_field) {
            case 0:
                return ((AppItem2) obj).appInfo.compareTo(((AppItem2) obj2).appInfo);
            case 1:
                // Checked models sort first because the arguments are swapped: if the first model
                // is checked and the second is not, the result is Boolean.compare(false, true) =
                // -1.
                AppUiModel appUiModel = (AppUiModel) obj;
                AppUiModel appUiModel2 = (AppUiModel) obj2;
                Checks.requireParameter(appUiModel, "obj");
                Checks.requireParameter(appUiModel2, "listModel");
                return Boolean.compare(appUiModel2.isChecked, appUiModel.isChecked);
            case 2:
                AppUiModel appUiModel3 = (AppUiModel) obj;
                AppUiModel appUiModel4 = (AppUiModel) obj2;
                Checks.requireParameter(appUiModel3, "obj");
                Checks.requireParameter(appUiModel4, "listModel");
                // Sorts in descending order of selectedOptionId, with null read as the empty
                // string, so models without an option sort last.
                String secondOptionId = appUiModel4.selectedOptionId;
                if (secondOptionId == null) {
                    secondOptionId = "";
                }
                String firstOptionId = appUiModel3.selectedOptionId;
                return secondOptionId.compareTo(firstOptionId != null ? firstOptionId : "");
            case 3:
                return Checks.compare(((ValueHolder) obj).slot, ((ValueHolder) obj2).slot);
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            case 5:
                // Shorter arrays come first. Arrays of equal length are ordered by their first
                // differing signed byte: {1,2} against {1,-3} gives 2 - (-3) = 5, so the second
                // array goes first.
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int j = 0; j < bytes.length; j++) {
                    if (bytes[j] != bytes2[j]) {
                        return bytes[j] - bytes2[j];
                    }
                }
                return i;
            case 6:
                // Ascending by second value minus first value of each pair: (2,7) against (1,3)
                // gives 5 - 2 = 3, which places (1,3) first.
                Pair2 argumentPair = (Pair2) obj;
                Pair2 argumentPair2 = (Pair2) obj2;
                return ((Number) argumentPair.getSecondValue()).intValue() - ((Number) argumentPair.getFirstValue()).intValue() - (((Number) argumentPair2.getSecondValue()).intValue() - ((Number) argumentPair2.getFirstValue()).intValue());
            // kind 7: library-internal, out of the build (notes/library-cases)
            case 8:
                return Checks.compare(((IndexedKeyTable) obj).getIndex(), ((IndexedKeyTable) obj2).getIndex());
            case 9:
                AppItem2 itemEntry = (AppItem2) obj;
                AppItem2 itemEntry2 = (AppItem2) obj2;
                int i3 = PackageSetListActivity.FLAG;
                // Negating Long.compare gives descending order of appInfo.getArg3.
                return -Long.compare(itemEntry.appInfo.getArg3(), itemEntry2.appInfo.getArg3());
            case 10:
                ProcessInfo processInfo = (ProcessInfo) obj;
                ProcessInfo processInfo2 = (ProcessInfo) obj2;
                // A higher priority-plus-nice sum comes first; ties go to dead processes before
                // live ones, then kernel processes before the rest. Equal on all three gives 0.
                int prioritySum = processInfo.priority + processInfo.nice;
                int prioritySum2 = processInfo2.priority + processInfo2.nice;
                if (prioritySum != prioritySum2) {
                    return prioritySum > prioritySum2 ? -1 : 1;
                }
                boolean dead = processInfo.isDead;
                if (dead != processInfo2.isDead) {
                    return dead ? -1 : 1;
                }
                if (processInfo.isKernel == processInfo2.isKernel) {
                    return 0;
                }
                return processInfo.isKernel ? -1 : 1;
            case 11:
                // Hands the comparison to the commons-codec Phoneme comparator.
                return Rule.Phoneme.COMPARATOR.compare((Rule.Phoneme) obj, (Rule.Phoneme) obj2);
            case 12:
                RuleInfo ruleInfo = (RuleInfo) obj;
                RuleInfo ruleInfo2 = (RuleInfo) obj2;
                // Enabled rules come before disabled ones. When both rules have the same enabled
                // state, their names are compared through PinyinComparatorUtils.
                if (ruleInfo.getEnabled() && !ruleInfo2.getEnabled()) {
                    return -1;
                }
                if (ruleInfo.getEnabled() || !ruleInfo2.getEnabled()) {
                    return PinyinComparatorUtils.compare(ruleInfo.getName(), ruleInfo2.getName());
                }
                return 1;
            default:
                ReplacementInfo replacementInfo = (ReplacementInfo) obj;
                ReplacementInfo replacementInfo2 = (ReplacementInfo) obj2;
                // Entries that have app info come before those without. Non-null against null
                // gives -1, null against non-null gives 1, two non-null values are compared by app
                // label, and two nulls give 0.
                AppInfo appInfo2 = replacementInfo.appInfo;
                AppInfo appInfo3 = replacementInfo2.appInfo;
                if (appInfo2 == null || appInfo3 != null) {
                    if (appInfo2 == null && appInfo3 != null) {
                        return 1;
                    }
                    if (!(appInfo2 == null || appInfo3 == null)) {
                        i = PinyinComparatorUtils.compare(appInfo2.getAppLabel(), appInfo3.getAppLabel());
                    }
                    return i;
                }
                return -1;
        }
    }
}
