/*
 * Stores the arguments of one ComposeLayers call and replays them when it is invoked as a
 * two-argument function. The constructor copies twelve values into final fields. invoke then takes
 * a Composer and an Integer, derives the change flags from flagsA, and forwards the stored values
 * with the composer to ComposableUtilsKt.ComposeLayers. It then returns Unit.INSTANCE.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument for one ComposeLayers call, so the call can be re-run later with the same
 * inputs.
 */
public final class BatchedInvoker implements Function2 {
    /**
     * All fields are final and set only in the constructor, so repeated invokes pass identical
     * values to ComposeLayers.
     */
    public final Modifier scope;
    public final ComposableLambda stateA;
    public final ComposableLambda stateB;
    public final ComposableLambda stateC;
    public final ComposableLambda stateD;
    public final int mode;
    public final long startTime;
    public final long endTime;
    public final Size2 timeUnit;
    public final ComposableLambda stateE;
    public final int flagsA;
    public final int flagsB;

    public BatchedInvoker(Modifier scope, ComposableLambda stateA, ComposableLambda stateB, ComposableLambda stateC, ComposableLambda stateD, int mode, long startTime, long endTime, Size2 timeUnit, ComposableLambda stateE, int flagsA, int flagsB) {
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeUnit = timeUnit;
        this.stateE = stateE;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException; a null
        // second argument makes getClass throw NullPointerException before anything is forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flagsA always gets its lowest bit set before conversion, so 6 becomes 7 and 7 stays 7.
        // flagsB is passed through unchanged, and the Integer argument is only type-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        Modifier modifier2 = this.scope;
        ComposableLambda composableLambda = this.stateA;
        ComposableLambda composableLambda2 = this.stateB;
        ComposableLambda composableLambda3 = this.stateC;
        ComposableLambda composableLambda4 = this.stateD;
        int i = this.mode;
        long j = this.startTime;
        long j2 = this.endTime;
        Size2 size2 = this.timeUnit;
        // Stored values go in constructor order, with the composer, the derived flags and flagsB
        // appended last; reordering them would feed ComposeLayers the wrong parameters.
        ComposableUtilsKt.ComposeLayers(modifier2, composableLambda, composableLambda2, composableLambda3, composableLambda4, i, j, j2, size2, this.stateE, composer, changed, this.flagsB);
        return Unit.INSTANCE;
    }
}
