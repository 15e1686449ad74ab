package app.ui.support;



import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import android.app.Activity;

import github.tornaco.android.thanos.core.alarm.AlarmRecord;


/**
 * Runs one of several small deferred tasks, selected by {@link #caseIndex}, on the two captured arguments.
 */
public final class DispatchTask3 implements Provider2 {
    /**
     * Selects the branch in invoke. Kinds 8, 21 and 26 are in the build; the others are out of it
     * (notes/library-cases, notes/unbuilt-cases).
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchTask3(int caseIndex, Object arg0, Object arg1) {
        this.caseIndex = caseIndex;
        this.firstArg = arg0;
        this.secondArg = arg1;
    }

    // Stores the two arguments in the opposite order from the three-argument constructor.
    public DispatchTask3(int caseIndex, Object arg0, Object arg1, boolean ignored) {
        this.caseIndex = caseIndex;
        this.firstArg = arg1;
        this.secondArg = arg0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // In this method arg0 reads secondArg and arg1 reads firstArg. With the three-argument
        // constructor, arg0 is therefore the constructor's last argument and arg1 its first, and
        // each branch casts them on that basis.
        Object arg0 = this.secondArg;
        Object arg1 = this.firstArg;
        switch (this.caseIndex) {
            // kind 0: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 1: out of the build (notes/unbuilt-cases/DispatchTask3.txt)
            // kind 2: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 3: out of the build (notes/unbuilt-cases/DispatchTask3.txt)
            // kind 4: out of the build (notes/unbuilt-cases/DispatchTask3.txt)
            // kind 5: out of the build (notes/unbuilt-cases/DispatchTask3.txt)
            // kind 6: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 7: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            case 8:
                ((Function1) arg0).invoke((AlarmRecord) arg1);
                return unit;
            // kind 9: out of the build (notes/unbuilt-cases/DispatchTask3.txt)
            // kind 10: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 11: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 12: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 13: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 14: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 15: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 16: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 17: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 18: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 19: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 20: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            case 21:
                String rule = ((RuleItem) arg1).rule;
                ActivityStackViewModel activityStackViewModel = (ActivityStackViewModel) arg0;
                activityStackViewModel.getClass();
                RuntimeChecks.checkNotNullParameter(rule, "rule");
                // The rule is deleted before the refresh, so the refreshed state no longer
                // contains it.
                activityStackViewModel.getActivityStackSupervisor().deleteLaunchOtherAppRule(rule);
                activityStackViewModel.refreshState();
                return unit;
            // kind 22: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 23: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 24: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // kind 25: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            case 26:
                // The flag is written with apply, which returns before the write reaches storage.
                // The in-memory value is then set, so the UI updates without waiting for the
                // write.
                PrefsStore.of((Activity) arg0).edit().putBoolean("PREF_PRIVACY_STATEMENT_ACCEPTED2_V_3404474", true).apply();
                ((MutableState) arg1).setValue(Boolean.TRUE);
                return unit;
            // kind 27: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            // the default branch: library-internal, out of the build (notes/library-cases/DispatchTask3.txt)
            default:
                throw new IllegalStateException("DispatchTask3 kind " + this.caseIndex);
        }
    }
}
