/*
 * Drives a node that delegates its drawing to a DrawAnimationNode and keeps three Animatable
 * values, for X, alpha and Y, for SwipeAnimation. restartAnimations cancels any running job, then
 * relaunches SwipeAnimation only while the node is attached and its coroutine scope is active.
 * resetAnimations drops the three values, so the next restart begins from initial values.
 */
package app.ui.support;


import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
public final class SwipeState extends FlingNode {
    /**
     * Each of the three values is null until the first restart and after a reset.
     */
    public Animatable animX;
    public Animatable animY;
    public Animatable animAlpha;
    public Job animJob;
    public float fraction;
    public final DrawAnimationNode scrollState;

    public SwipeState(long j, long j2, Stroke strokeStyle, Stroke strokeStyle2, float f, float f2, float f3, float f4) {
        super(j, j2, strokeStyle, strokeStyle2, f, f3, f4);
        // The fraction is clamped to [0, 1], so 1.4 becomes 1 and -0.2 becomes 0.
        this.fraction = RangesKt.coerceIn(f2, 0.0f, 1.0f);
        WaveRenderHandler waveRenderHandler = new WaveRenderHandler(this, 0);
        DrawAnimationNode drawAnimationNode = new DrawAnimationNode(new FontScaleProvider(), waveRenderHandler);
        delegate(drawAnimationNode);
        this.scrollState = drawAnimationNode;
    }

    @Override
    public final void resetAnimations() {
        this.animX = null;
        this.animAlpha = null;
        this.animY = null;
        this.frameRate = -1;
    }

    @Override
    public final void restartAnimations() {
        Animatable animatableValue;
        Animatable animatableValue2;
        Animatable animatableValue3;
        // An earlier job is cancelled first. The field is replaced only if a new job is launched.
        Job consumer2 = this.animJob;
        if (consumer2 != null) {
            consumer2.cancel(null);
        }
        // When the node is detached or the scope is no longer active, nothing is launched and
        // animJob still holds the cancelled job.
        if (isAttached() && AppLogger.isJobActive(getCoroutineScope())) {
            // Existing animatables are reused so a restart continues from current values. New ones
            // start at 0, 0 and 0.1 for X, alpha and Y (0.01f is Animatable's default visibility
            // threshold).
            Animatable animatableValue4 = this.animX;
            if (animatableValue4 == null) {
                animatableValue = AnimatableKt.Animatable(0.0f, 0.01f);
            } else {
                animatableValue = animatableValue4;
            }
            this.animX = animatableValue;
            Animatable animatableValue5 = this.animAlpha;
            if (animatableValue5 == null) {
                animatableValue2 = AnimatableKt.Animatable(0.0f, 0.01f);
            } else {
                animatableValue2 = animatableValue5;
            }
            this.animAlpha = animatableValue2;
            Animatable animatableValue6 = this.animY;
            if (animatableValue6 == null) {
                animatableValue3 = AnimatableKt.Animatable(0.1f, 0.01f);
            } else {
                animatableValue3 = animatableValue6;
            }
            this.animY = animatableValue3;
            // The job runs in the node's coroutine scope with CoroutineStart.DEFAULT, so it is
            // scheduled at once.
            this.animJob = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeAnimation(this, null));
        }
    }
}
