package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.secure.PrivacyCheatRecord;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet;
import daldetor.apps.thanox.running.RunningAppState;
import daldetor.apps.thanox.running.RunningProcessState;

/**
 * One Comparator holding many orderings, chosen by kind. Each kind casts to its own element types,
 * so mixing types fails with ClassCastException.
 */
public final class ItemComparatorPool implements Comparator {
    public final int kind;

    public ItemComparatorPool(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PackageSet packageSet = (PackageSet) obj;
                PackageSet packageSet2 = (PackageSet) obj2;
                // Non-prebuilt sets sort before prebuilt ones; within each group the earliest
                // createAt comes first.
                return packageSet.isPrebuilt() != packageSet2.isPrebuilt() ? packageSet.isPrebuilt() ? 1 : -1 : Long.compare(packageSet.getCreateAt(), packageSet2.getCreateAt());
            case 1:
                PrivacyCheatRecord privacyCheatRecord = (PrivacyCheatRecord) obj;
                PrivacyCheatRecord privacyCheatRecord2 = (PrivacyCheatRecord) obj2;
                // Newest record first. Long.compare only returns -1, 0 or 1, so negating it cannot
                // overflow.
                int compare = Long.compare(privacyCheatRecord.getTimeMills(), privacyCheatRecord2.getTimeMills()) * (-1);
                return compare;
            case 2:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                int min = Math.min(str.length(), str2.length());
                // The first four characters are skipped. For "abcdX1" against "wxyzX2", index 5
                // decides: '1' < '2' gives -1.
                for (int i3 = 4; i3 < min; i3++) {
                    char charAt = str.charAt(i3);
                    char charAt2 = str2.charAt(i3);
                    if (charAt != charAt2) {
                        return Intrinsics.compare((int) charAt, (int) charAt2) < 0 ? -1 : 1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                // Equal from index 4 up to the shorter length: the shorter string sorts first, and
                // equal lengths compare as 0.
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            case 3:
                return CoroutineLauncher.compare(DescriptorNames.getFqNameSafe((Scope) obj).fqName.value, DescriptorNames.getFqNameSafe((Scope) obj2).fqName.value);
            case 4:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Reading the field makes sure its class is initialised first.
                WeakHashMap weakHashMap = ViewRegistry.tags;
                float elevation = ViewElevation.getElevation(view);
                float elevation2 = ViewElevation.getElevation(view2);
                // Higher elevation sorts first. If either value is NaN, both tests fail and the
                // result is 0.
                return elevation > elevation2 ? -1 : elevation < elevation2 ? 1 : 0;
            case 5:
                LayoutTreeNode layoutNode = (LayoutTreeNode) obj;
                LayoutTreeNode layoutNode2 = (LayoutTreeNode) obj2;
                int compare2 = Intrinsics.compare(layoutNode.order, layoutNode2.order);
                // Ties on order fall back to hashCode, so distinct nodes with equal order and hash
                // compare as equal.
                return compare2 != 0 ? compare2 : Intrinsics.compare(layoutNode.hashCode(), layoutNode2.hashCode());
            case 6:
                IntRange2 intRange2 = (IntRange2) obj;
                IntRange2 intRange22 = (IntRange2) obj2;
                // Ascending by value.
                return intRange2.value - intRange22.value;
            case 7:
                AppItem2 appItem2 = (AppItem2) obj;
                AppItem2 appItem22 = (AppItem2) obj2;
                // Descending by arg1.
                return Integer.compare(appItem2.appInfo.getArg1(), appItem22.appInfo.getArg1()) * (-1);
            case 8:
                RecyclerAnchorInfo recyclerAnchorInfo = (RecyclerAnchorInfo) obj;
                RecyclerAnchorInfo recyclerAnchorInfo2 = (RecyclerAnchorInfo) obj2;
                // Entries with a recyclerView come first, then valid anchors, then higher
                // anchorPosition, then lower anchorOffset.
                if ((recyclerAnchorInfo.recyclerView == null) != (recyclerAnchorInfo2.recyclerView == null)) {
                    if (recyclerAnchorInfo.recyclerView != null) {
                        return -1;
                    }
                } else {
                    boolean z = recyclerAnchorInfo.anchorValid;
                    if (z == recyclerAnchorInfo2.anchorValid) {
                        int i4 = recyclerAnchorInfo2.anchorPosition - recyclerAnchorInfo.anchorPosition;
                        if (i4 != 0) {
                            return i4;
                        }
                        int i5 = recyclerAnchorInfo.anchorOffset - recyclerAnchorInfo2.anchorOffset;
                        if (i5 != 0) {
                            return i5;
                        }
                        return 0;
                    }
                    if (z) {
                        return -1;
                    }
                }
                // Reached when only the first entry lacks a recyclerView, or when only the second
                // anchor is valid.
                return 1;
            case 9:
                return CoroutineLauncher.compare(((Method) obj).getName(), ((Method) obj2).getName());
            case 10:
                return CoroutineLauncher.compare(((NamedMethod) obj).getName(), ((NamedMethod) obj2).getName());
            case 11:
                // Reading the field makes sure its class is initialised first.
                VisibilityMap visibilities = VisibilityTable.DEFAULT;
                Integer compareVisibility = DescriptorVisibilities.compare((DescriptorVisibility) obj, (DescriptorVisibility) obj2);
                // Visibilities that cannot be ranked against each other compare as equal.
                if (compareVisibility != null) {
                    return compareVisibility.intValue();
                }
                return 0;
            case 12:
                if (obj == null) {
                    throw ExceptionFactory.create(obj2);
                }
                throw new ClassCastException();
            case 13:
                return CoroutineLauncher.compare(DescriptorNames.getFqNameSafe((Scope) obj).fqName.value, DescriptorNames.getFqNameSafe((Scope) obj2).fqName.value);
            case 14:
                // Natural order; both elements must be mutually Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 15:
                NamedEntry2 namedEntry = (NamedEntryImpl) obj;
                NamedEntry2 otherEntry = (NamedEntryImpl) obj2;
                return namedEntry.getName().compareTo(otherEntry.getName());
            case 16:
                return CoroutineLauncher.compare(((RunningAppProcessInfoCompat) obj).importance, ((RunningAppProcessInfoCompat) obj2).importance);
            case 17:
                SolverVariable solverVariable = (SolverVariable) obj;
                SolverVariable solverVariable2 = (SolverVariable) obj2;
                // Ascending by solver variable id.
                return solverVariable.id - solverVariable2.id;
            case 18:
                // The arguments are swapped, so this reverses the order that case 16 would give
                // for sortValue.
                return CoroutineLauncher.compare(((RunningAppState) obj2).sortValue, ((RunningAppState) obj).sortValue);
            case 19:
                RunningProcessState runningProcessState = (RunningProcessState) obj;
                RunningProcessState otherProcessState = (RunningProcessState) obj2;
                // The key is whether processName differs from the app's package name.
                return CoroutineLauncher.compare(Boolean.valueOf(!Intrinsics.areEqual(runningProcessState.process.processName, runningProcessState.appInfo.getPkgName())), Boolean.valueOf(!Intrinsics.areEqual(otherProcessState.process.processName, otherProcessState.appInfo.getPkgName())));
            case 20:
                // The arguments are swapped, so processes with more items come first.
                return CoroutineLauncher.compare(((RunningProcessState) obj2).items.size(), ((RunningProcessState) obj).items.size());
            case 21:
                return CoroutineLauncher.compare(((now.fortuitous.thanos.process.v2.RunningAppState) obj2).sortValue, ((now.fortuitous.thanos.process.v2.RunningAppState) obj).sortValue);
            case 22:
                now.fortuitous.thanos.process.v2.RunningProcessState runningProcessState2 = (now.fortuitous.thanos.process.v2.RunningProcessState) obj;
                now.fortuitous.thanos.process.v2.RunningProcessState otherProcessState2 = (now.fortuitous.thanos.process.v2.RunningProcessState) obj2;
                return CoroutineLauncher.compare(Boolean.valueOf(!Intrinsics.areEqual(runningProcessState2.process.processName, runningProcessState2.appInfo.getPkgName())), Boolean.valueOf(!Intrinsics.areEqual(otherProcessState2.process.processName, otherProcessState2.appInfo.getPkgName())));
            case 23:
                return CoroutineLauncher.compare(((now.fortuitous.thanos.process.v2.RunningProcessState) obj2).items.size(), ((now.fortuitous.thanos.process.v2.RunningProcessState) obj).items.size());
            case 24:
                Method method = (Method) obj;
                Method method2 = (Method) obj2;
                // The key joins declaring class, name, parameter types and return type, so
                // overloads get different keys.
                return (method.getDeclaringClass() + method.getName() + Arrays.toString(method.getParameterTypes()) + method.getReturnType()).compareTo(method2.getDeclaringClass() + method2.getName() + Arrays.toString(method2.getParameterTypes()) + method2.getReturnType());
            case 25:
                return CoroutineLauncher.compare(((SmartFreezePkgSet) obj).getSort(), ((SmartFreezePkgSet) obj2).getSort());
            case 26:
                // Labels are compared with a Chinese-locale Collator, and a new instance is
                // fetched on every call.
                return Collator.getInstance(Locale.CHINESE).compare(((AppInfo) obj).getAppLabel(), ((AppInfo) obj2).getAppLabel());
            case 27:
                return CoroutineLauncher.compare((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 28:
                return CoroutineLauncher.compare((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            default:
                // Any kind not listed above, 29 or higher included, orders Fields by name.
                return CoroutineLauncher.compare(((Field) obj).getName(), ((Field) obj2).getName());
        }
    }
}
