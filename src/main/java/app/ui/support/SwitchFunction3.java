/*
 * A single Function1 class whose selector, fixed at construction, chooses among many unrelated
 * conversions. The choices are always-true predicates, two-digit number formatting, building a
 * NodeState from a list, stepping SQL statements, building an animated content transform, and
 * forwarding to static helpers. Each case casts its argument to the type it needs, so an argument
 * of another type throws ClassCastException. Any selector not listed, including negative ones,
 * takes the default branch.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.services.patch.common.am.XAMS;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.s.pm.UserTypeFactoryHook;

import java.util.Arrays;
import java.util.List;

public final class SwitchFunction3 implements Function1 {
    public final int selector;

    public SwitchFunction3(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Cases 0 and 1 both return TRUE for any argument. Only case 0 rejects null, through
            // the Kotlin parameter check.
            case 0:
                Pkg pkg = (Pkg) obj;
                Intrinsics.checkNotNullParameter(pkg, "it");
                return Boolean.TRUE;
            case 1:
                Pkg pkg2 = (Pkg) obj;
                return Boolean.TRUE;
            case 2:
                // Pads with leading zeros to at least two digits: 7 gives "07", 12 stays "12" and
                // 123 stays "123".
                return String.format("%02d", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
            case 3:
                return String.format("%02d", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
            case 4:
                AccessibilityActions.apply((RequestValue) obj, 1);
                return Unit.INSTANCE;
            case 5:
                // Reads the first three list elements as floats. A list shorter than three throws
                // IndexOutOfBoundsException.
                return new NodeState(((Number) ((List) obj).get(0)).floatValue(), ((Number) ((List) obj).get(1)).floatValue(), ((Number) ((List) obj).get(2)).floatValue());
            case 6:
                SqlStatement sqlStatement = (SqlStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "it");
                // Advances the statement once and returns the boolean that step reports.
                return Boolean.valueOf(sqlStatement.step());
            case 7:
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement2, "statement");
                IntList intList = new IntList();
                // Collects column 0 of every remaining row. Each long is narrowed to int, which
                // keeps only the low 32 bits, so 4294967297 becomes 1.
                while (sqlStatement2.step()) {
                    intList.add((int) sqlStatement2.getLong(0));
                }
                return intList.build();
            case 8:
                return UserTypeFactoryHook.OooO0Oo((String) obj);
            case 9:
                return UserTypeFactoryHook.OooO0OO((ThanoxHookParam) obj);
            case 10:
                return UserTypeFactoryHook.OooO0o((String) obj);
            case 11:
                return UserTypeFactoryHook.OooO0O0((ThanoxHookParam) obj);
            case 12:
                return UserTypeFactoryHook.OooO00o((String) obj);
            case 13:
                return UserTypeFactoryHook.OooO0o0((ThanoxHookParam) obj);
            case 14:
                OffsetState offsetState = (OffsetState) obj;
                Intrinsics.checkNotNullParameter(offsetState, "$this$AnimatedContent");
                // Builds a fade-in and fade-out pair, then sets its transform from a
                // StateTransform over the incoming scope.
                ResourceState enter = Animations.fadeIn(Translator.tween(150, 150, null, 4), 2);
                ValueHolder4 exit = Animations.fadeOut(Translator.tween(150, 0, null, 6), 2);
                int i = androidx.compose.animation.OooO00o.OooO0O0;
                ItemUpdate update = new ItemUpdate(enter, exit);
                update.transform = androidx.compose.animation.OooO00o.OooO0OO(new StateTransform(offsetState, 3), 1);
                return update;
            case 15:
                return XAMS.OooO0O0(obj);
            case 16:
                return XAMS.OooO0OO(obj);
            default:
                return XAMS.OooO00o(obj);
        }
    }
}
