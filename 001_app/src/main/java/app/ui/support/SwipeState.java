package app.ui.support;


import kotlinx.coroutines.BuildersKt;
/**
 * Fling node that owns three animatables and the job running them. fraction is always kept within
 * 0..1.
 */
public final class SwipeState extends FlingNode {
    public AnimatableValue animX;
    public AnimatableValue animY;
    public AnimatableValue animAlpha;
    public Consumer2 animJob;
    public float fraction;
    public final DrawAnimationNode scrollState;

    public SwipeState(long j, long j2, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, float f, float f2, float f3, float f4) {
        super(j, j2, strokeStyle, strokeStyle2, f, f3, f4);
        // Clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        this.fraction = ScheduleActions.coerceInFloat(f2, 0.0f, 1.0f);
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
        // -1 is stored for frameRate whenever the animatables are dropped.
        this.frameRate = -1;
    }

    @Override
    public final void restartAnimations() {
        AnimatableValue animatableValue;
        AnimatableValue animatableValue2;
        AnimatableValue animatableValue3;
        // An earlier job is handed to resetFocus first. The field is replaced only if a new job is
        // launched.
        Consumer2 consumer2 = this.animJob;
        if (consumer2 != null) {
            ItemHost.resetFocus(consumer2);
        }
        // Nothing starts unless the node is attached and its scope is active. The animatables are
        // then left as they are.
        if (this.isAttached && AppLogger.isJobActive(coroutineScope())) {
            // Existing animatables are reused so a restart continues from current values. New ones
            // start at 0, 0 and 0.1 for X, alpha and Y.
            AnimatableValue animatableValue4 = this.animX;
            if (animatableValue4 == null) {
                animatableValue = BuildersKt.animatableOf(0.0f);
            } else {
                animatableValue = animatableValue4;
            }
            this.animX = animatableValue;
            AnimatableValue animatableValue5 = this.animAlpha;
            if (animatableValue5 == null) {
                animatableValue2 = BuildersKt.animatableOf(0.0f);
            } else {
                animatableValue2 = animatableValue5;
            }
            this.animAlpha = animatableValue2;
            AnimatableValue animatableValue6 = this.animY;
            if (animatableValue6 == null) {
                animatableValue3 = BuildersKt.animatableOf(0.1f);
            } else {
                animatableValue3 = animatableValue6;
            }
            this.animY = animatableValue3;
            this.animJob = BuildersKt.launch(coroutineScope(), null, null, new SwipeAnimation(this, null), 3);
        }
    }
}
