/*
 * Captures the arguments of one composable call so the recompose scope can run that call again
 * with a new Composer. The five-argument constructor takes any id, while the four-argument one
 * always sets id 1. invoke takes the Composer and an Integer that it unboxes but does not forward.
 * It then sets bit 0 of flags, passes that through updateChangedFlags, and hands the result to the
 * composable that id selects.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Recomposition lambda; id selects which composable is invoked again.
public final class ActionLambda implements Lambda2 {
    /**
     * Values 0 to 3 select the section title, title row, subtitle row or message card; any other
     * value takes the navigateTo branch.
     */
    public final int id;

    /**
     * Holds a String for ids 0 to 3 and a Provider2 otherwise; invoke casts it, so a mismatch
     * throws ClassCastException.
     */
    public final Object name;

    public final Object callback;

    public final int flags;

    public final int count;

    public ActionLambda(int flags, Object callback, int count, int id, Object name) {
        this.id = id;
        this.callback = callback;
        this.name = name;
        this.flags = flags;
        this.count = count;
    }

    public ActionLambda(String name, Modifier callback, int flags, int count) {
        this.id = 1;
        this.name = name;
        this.callback = callback;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CurrentTimeSource.showSectionTitle(changedInstance, this.count, (String) this.name, (Composer) obj, (Modifier) this.callback);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeInvoker2.showTitleRow(changedInstance2, this.count, (String) this.name, (Composer) obj, (Modifier) this.callback);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int changedInstance3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeInvoker2.showSubtitleRow(changedInstance3, this.count, (String) this.name, (Composer) obj, (Modifier) this.callback);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int changedInstance4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RunningProcessScreens.showMessageCard(changedInstance4, this.count, (String) this.name, (Composer) obj, (Modifier) this.callback);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changedInstance5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The argument order differs here: callback and name come first, and flags and
                // count follow the Composer.
                ActivityNavigator.navigateTo((Provider2) this.callback, (Provider2) this.name, (Composer) obj, changedInstance5, this.count);
                return Unit.INSTANCE;
        }
    }
}
