/*
 * A Compose delegating node that animates a float offset after a fling. startFling cancels any
 * running job and then either launches an OffsetAnimationCoroutine from the current offset or
 * resets the offset to 0.
 */
package app.ui.support;


import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.DelegatingNode;
import kotlinx.coroutines.Job;
public abstract class FlingNode extends DelegatingNode {
    public float density;
    public long endValue;
    public Job flingJob;
    public int frameRate;
    public Stroke maxOffset;
    public Stroke minOffset;
    public Animatable pendingAnimation;
    public long startValue;
    public float velocityX;
    public float velocityY;

    public final MotionState decayAnimation = new MotionState();

    public final VelocityHelper velocityTracker = new VelocityHelper();

    public final MutableFloatState offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public FlingNode(long startValue, long endValue, Stroke minOffset, Stroke maxOffset, float density, float velocityY, float velocityX) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.density = density;
        this.velocityY = velocityY;
        this.velocityX = velocityX;
        this.frameRate = -1;
    }

    /**
     * The old job is cancelled and pendingAnimation cleared before any check, so an early return
     * still leaves no animation running.
     */
    public final void startFling() {
        Job consumer2 = this.flingJob;
        if (consumer2 != null) {
            consumer2.cancel(null);
        }
        this.flingJob = null;
        this.pendingAnimation = null;
        // Nothing is started unless the node is attached, its scope is active and the SwipeState
        // fraction is above 0.
        if (!isAttached() || !AppLogger.isJobActive(getCoroutineScope()) || !(((SwipeState) this).fraction > 0.0f)) {
            return;
        }
        if (Float.compare(this.velocityX, 0) > 0 && Float.compare(this.velocityY, 0) > 0) {
            // frameRate starts at -1, so until it is set above 0 this branch is skipped and the
            // offset is reset to 0.
            int i = this.frameRate;
            if (i > 0) {
                // For example, velocityY 2, velocityX 100 and frameRate 1 give 0.02 × 1000 × 1 =
                // 20, which is raised to the 50 floor.
                int duration = Math.round((this.velocityY / this.velocityX) * 1000 * i);
                if (duration < 50) {
                    duration = 50;
                }
                float floatValue = this.offsetState.getFloatValue();
                // The animation starts from the current offset value.
                // 0.01f is the default visibility threshold of Animatable(initialValue).
                this.pendingAnimation = AnimatableKt.Animatable(floatValue, 0.01f);
                this.flingJob = CoroutineLauncher.launch(getCoroutineScope(), null, null, new OffsetAnimationCoroutine(this, floatValue, duration, null), 3);
                return;
            }
        }
        // Reached when either velocity is not positive or frameRate is not positive.
        this.offsetState.setFloatValue(0.0f);
    }
}
