/*
 * A delegating node that animates a float offset after a fling. onAttach calls startFling, which
 * cancels any earlier job and then either launches a ScaleAnimationCoroutine or sets the offset to
 * 0.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotFloatStateKt;

public abstract class OffsetFlingNode extends DelegatingNode {
    public float density;
    public long endValue;
    public Consumer2 flingJob;
    public StrokeStyle maxOffset;
    public StrokeStyle minOffset;
    public AnimatableValue offsetAnimation;
    public Consumer2 pendingJob;
    public long startValue;
    public float velocityX;
    public float velocityY;

    public final ReadableState offsetState = SnapshotFloatStateKt.mutableFloatStateOf(0.0f);

    public final DrawStyle velocityTracker = new DrawStyle();

    public OffsetFlingNode(long startValue, long endValue, StrokeStyle minOffset, StrokeStyle maxOffset, float density, float velocityY, float velocityX) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.density = density;
        this.velocityY = velocityY;
        this.velocityX = velocityX;
    }

    /**
     * The previous job is passed to ItemHost.resetFocus and dropped before anything else, so a
     * detached node ends with no job.
     */
    public final void startFling() {
        Consumer2 job = this.flingJob;
        if (job != null) {
            ItemHost.resetFocus(job);
        }
        this.flingJob = null;
        if (!this.isAttached) {
            return;
        }
        // A velocity of zero or below on either axis resets the offset and starts nothing.
        if (Float.compare(this.velocityX, 0) <= 0 || Float.compare(this.velocityY, 0) <= 0) {
            ((AbstractMutableFloatState) this.offsetState).setFloatValue(0.0f);
            return;
        }
        // For example, velocityY 0.01 and velocityX 1 give 10 ms, which is raised to 50. Unlike
        // FlingNode, no frame rate factor is applied here.
        int duration = Math.round((this.velocityY / this.velocityX) * 1000);
        if (duration < 50) {
            duration = 50;
        }
        this.flingJob = CoroutineLauncher.launch(getCoroutineScope(), null, null, new ScaleAnimationCoroutine(this, duration, null), 3);
    }

    @Override
    public final void onDetach() {
        this.offsetAnimation = null;
    }

    /**
     * Attaching starts the fling straight away, using the values given to the constructor.
     */
    @Override
    public final void onAttach() {
        startFling();
    }
}
