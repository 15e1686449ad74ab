/*
 * A scrollable state that maps each scroll delta through a supplied function. scroll runs the
 * given block through a ScrollMutator awaited as a suspend call. It returns the suspended marker
 * while that call suspends, and Unit once it finishes. adjust passes a delta to the function and
 * returns its float result. isEnabled reads the first of three boolean states, all of which start
 * out false.
 */
package app.ui.support;



import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.OooO0o;

/**
 * {@link ScrollableState} that hands each scroll delta to a function and
 * keeps its scroll state flags.
 */
public final class ScrollStateHolder2 implements ScrollableState {
    public final LambdaBase scope;
    public final ScrollCollector collector;
    public final PriorityQueueHolder mutex;
    public final ValueWritable visibleState;
    public final ValueWritable enabledState;
    public final ValueWritable pressedState;

    public ScrollStateHolder2(Function1 scope) {
        // The function must be a LambdaBase, or this cast throws.
        this.scope = (LambdaBase)scope;
        collector = new ScrollCollector(this);
        // Each instance gets its own PriorityQueueHolder.
        mutex = new PriorityQueueHolder();
        visibleState = OooO0o.OooOO0(Boolean.FALSE);
        enabledState = OooO0o.OooOO0(Boolean.FALSE);
        pressedState = OooO0o.OooOO0(Boolean.FALSE);
    }

    @Override
    public final Object scroll(MutatePriority priority, Function2 block, ContinuationImpl2 continuation) {
        final Object result = AppLogger.awaitSuspend(new ScrollMutator(this, priority, block, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public final float adjust(float v) {
        return ((Number)((Function1)scope).invoke(v)).floatValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean)((MutableState)visibleState).getValue()).booleanValue();
    }
}
