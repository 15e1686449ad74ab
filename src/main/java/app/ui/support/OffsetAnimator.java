/*
 * Keeps one float animation state and restarts it when a large enough offset arrives, launching a
 * coroutine to run the animation. The state is read and replaced inside a snapshot that is always
 * closed in a finally block, even if the update throws.
 */
package app.ui.support;



import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
public final class OffsetAnimator {
    /**
     * Replaced on each accepted call rather than changed in place; the launched continuations
     * receive this animator and so reach the newest state.
     */
    public AnimationState2 offsetState;

    public OffsetAnimator() {
        ValueConverter converter = ColorSchemePairs.primaryPair;
        Float initial = 0.0f;
        // Starts at 0 with both timestamps set to Long.MIN_VALUE and not running, so the first
        // large offset takes the fresh-start path.
        this.offsetState = new AnimationState2(converter, initial, new FloatVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public final void animateOffset(float offsetValue, ScreenDensity density, CoroutineScope scope) {
        // Offsets at or below the pixel size of DEFAULT_WEIGHT for this density are ignored.
        if (offsetValue <= density.toPx(FloatDefaults2.DEFAULT_WEIGHT)) {
            return;
        }
        ActionOutput current = ComposeHelper.enterSnapshot();
        Function1 snapshotObserver = current != null ? current.getObserver() : null;
        ActionOutput previous = ComposeHelper.beginSnapshot(current);
        try {
            float currentOffset = ((Number) ((SnapshotValue) this.offsetState.valueState).getValue()).floatValue();
            if (this.offsetState.isRunning) {
                // While running, the target is moved from the value currently shown: if it shows
                // 20 and offsetValue is 50, the new target is -30.
                this.offsetState = AnimationStates.copyWithTarget(this.offsetState, currentOffset - offsetValue, 0.0f, 30);
                CoroutineLauncher.launch(scope, null, null, new FadeAnimationContinuation(this, null), 3);
            } else {
                // While idle, a new state starts at -offsetValue with no velocity vector.
                this.offsetState = new AnimationState2(ColorSchemePairs.primaryPair, Float.valueOf(-offsetValue), null, 60);
                CoroutineLauncher.launch(scope, null, null, new AlphaAnimationContinuation(this, null), 3);
            }
        } finally {
            ComposeHelper.endSnapshot(current, previous, snapshotObserver);
        }
    }
}
