/*
 * Captures a class's declared methods in sorted order and renders them in the JVM constructor
 * descriptor form.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;


public final class DeclaredMethodsSignature extends ChannelFactory {
    public final List declaredMethods;

    public DeclaredMethodsSignature(Class jClass) {
        super();
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Object[] declaredMethods = jClass.getDeclaredMethods();
        Intrinsics.checkNotNullExpressionValue(declaredMethods, "getDeclaredMethods(...)");
        SortComparator2 sortComparator2 = new SortComparator2(9);
        // Sorting happens on a copy, and only when there are at least two methods. An empty array
        // is used as is and gives an empty list.
        if (declaredMethods.length != 0) {
            Object[] copyOf = Arrays.copyOf(declaredMethods, declaredMethods.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            if (copyOf.length > 1) {
                Arrays.sort(copyOf, sortComparator2);
            }
            declaredMethods = copyOf;
        }
        this.declaredMethods = ProcessPssUtils.asList(declaredMethods);
    }

    @Override
    public final String asString() {
        // Each method is converted by METHOD_RETURN_CLASS, and the results are joined with no
        // separator between the prefix "<init>(" and the suffix ")V".
        ChecksFunctionSwitch checksFunctionSwitch = ChecksFunctionSwitch.METHOD_RETURN_CLASS;
        return CollectionUtils2.joinToString(this.declaredMethods, "", "<init>(", ")V", checksFunctionSwitch, 24);
    }
}
