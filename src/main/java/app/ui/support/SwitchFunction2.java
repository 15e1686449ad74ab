/*
 * Two-argument function whose branch is fixed by caseIndex when it is built. Cases 1, 3, 4, 5 and
 * any index without its own case treat the arguments as a Composer and a boxed int. They pass the
 * two stored objects to a composable helper, with changed flags derived from a constant. Case 0
 * treats the second argument as a TargetKind name and launches a TargetKindTask in the stored
 * coroutine scope. Each branch returns Unit.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchFunction2
implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; an index with no case of its own, such as 2, runs the default
     * branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchFunction2(Object object, Object object2, int marker, int n2) {
        this.caseIndex = n2;
        this.firstArg = object;
        this.secondArg = object2;
    }

    /**
     * Fixes caseIndex at 0 for the launch branch, with the scope first and the context data
     * second.
     */
    public SwitchFunction2(CoroutineScope providerHolder2, ContextDataHolder contextDataHolder) {
        this.caseIndex = 0;
        this.firstArg = providerHolder2;
        this.secondArg = contextDataHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The flags come from updateChangedFlags on a constant, so the incoming int
                // affects nothing beyond the unboxing cast.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MainLooperHolder.scheduleScreen((ScreenState)this.firstArg, (Callback1)this.secondArg, composer, n2);
                return unit;
            }
            case 5: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n3 = RecomposeScopeImplKt.updateChangedFlags(1);
                MainLooperHolder.startTimer((TimerSource)this.firstArg, (Callback2)this.secondArg, composer, n3);
                return unit;
            }
            case 4: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n4 = RecomposeScopeImplKt.updateChangedFlags(1);
                MainLooperHolder.startTimeout((TimeoutHandle)this.firstArg, (Callback2)this.secondArg, composer, n4);
                return unit;
            }
            case 3: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // This branch derives its flags from 49 where the others use 1 or 7.
                int n5 = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeHelper.composeControllerContent((Controller)this.firstArg, (ValueSource)this.secondArg, composer, n5);
                return unit;
            }
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n7 = RecomposeScopeImplKt.updateChangedFlags(7);
                EffectHelper2.applyEffect((String)this.firstArg, (String)this.secondArg, composer, n7);
                return unit;
            }
            // Case 0 has no body and leaves the switch for the launch code below; every other case
            // returns first.
            case 0: 
        }
        // In this branch the second argument is the id string, and the first argument is ignored.
        String string = (String)object2;
        NullChecks.checkParameter(string, "id");
        // valueOf throws IllegalArgumentException for a name that is not a TargetKind constant, so
        // no task is launched then.
        TargetKind targetKind = TargetKind.valueOf(string);
        TargetKindTask task = new TargetKindTask((ContextDataHolder)this.secondArg, targetKind, null);
        // launch(scope) { task } with the default context and start.
        BuildersKt.launch((CoroutineScope)this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) task);
        return unit;
    }
}
