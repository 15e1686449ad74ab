/*
 * Keeps an integer state value, an active count and a limit in snapshot int states, and sends all
 * mutation work through a ScrollStateHolder2 built around a DeltaConsumer bound to this instance.
 * isEnabled, run and adjust delegate to that holder, while isInteractive and isSkippable read two
 * derived states that recompute from this object's state.
 */
package app.ui.support;



import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ProgressAnimator implements TransitionSpec {
    public static final SizeSpec2 DEFAULT_SPEC;
    public float progress;
    public final ValueState stateValue;
    public final ValueState activeCount;
    public final ListenerSet listeners;
    public final ValueState limit;
    public final ScrollStateHolder2 stateHolder;
    public final DerivedState interactiveState;
    public final DerivedState skippableState;

    static {
        SaveLambda save = SaveLambda.INSTANCE;
        RestoreLambda restore = RestoreLambda.INSTANCE;
        // DEFAULT_SPEC is built only from the save and restore singletons.
        SizeSpec2 defaultSaver = SaverDefaults.DEFAULT;
        DEFAULT_SPEC = new SizeSpec2(save, restore);
    }

    public ProgressAnimator(int i) {
        // stateValue starts at the constructor argument, while activeCount starts at zero.
        this.stateValue = SnapshotIntStateKt.mutableIntStateOf(i);
        this.activeCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.listeners = new ListenerSet();
        // The limit starts unbounded at Integer.MAX_VALUE.
        this.limit = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        // The consumer holds this instance, so deltas the holder receives are handled against this
        // object's fields.
        DeltaConsumer deltaConsumer = new DeltaConsumer(this);
        this.stateHolder = new ScrollStateHolder2(deltaConsumer);
        // interactiveState is built from SkipCondition and skippableState from
        // InteractionCondition. The getters below read them crosswise.
        this.interactiveState = SnapshotStateKt.derivedStateOf(new SkipCondition(this));
        // derivedStateOf caches each Boolean and recomputes it only when a snapshot state it read
        // changes.
        this.skippableState = SnapshotStateKt.derivedStateOf(new InteractionCondition(this));
    }

    @Override
    public final boolean isEnabled() {
        return this.stateHolder.isEnabled();
    }

    @Override
    public final Object run(MutatePriority priority, Action2 block, Continuation continuation) {
        Object result = this.stateHolder.run(priority, block, continuation);
        // The suspension marker must pass through unchanged; any completed result is reported as
        // Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isInteractive() {
        // Reads skippableState, not interactiveState.
        return ((Boolean) this.skippableState.getValue()).booleanValue();
    }

    @Override
    public final boolean isSkippable() {
        // Reads interactiveState, not skippableState.
        return ((Boolean) this.interactiveState.getValue()).booleanValue();
    }

    public final int getStateValue() {
        // The read goes through the snapshot int, so composition or a derived state reading it is
        // tracked.
        return ((IntHolder2) this.stateValue).getIntValue();
    }

    @Override
    public final float adjust(float f) {
        // The holder's result is returned as is, with no extra clamping here.
        return this.stateHolder.adjust(f);
    }
}
