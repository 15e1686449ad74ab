/*
 * Captures a fixed set of animation arguments so a composer can replay them later. When the
 * instance is invoked as a two-argument function, it forwards every stored value, plus the
 * composer and constant change flags, to EffectHelper.render.
 */
package app.ui.support;



import app.ui.support.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument so render can be re-invoked with identical values.
 */
public final class AnimatedLambda2 implements Function2 {
    public final Modifier animationSpec;
    public final CallbackListener transitionSpec;
    public final float startScale;
    public final long startOffset;
    public final float endScale;
    public final long endOffset;
    public final float alphaStart;
    public final int durationMillis;
    public final int delayMillis;
    public final long clipSize;
    /**
     * Passed as the last argument to render, separate from the change flags that invoke computes.
     */
    public final int flags;

    public AnimatedLambda2(Modifier animationSpec, CallbackListener transitionSpec, float startScale, long startOffset, float endScale, long endOffset, float alphaStart, int durationMillis, int delayMillis, long clipSize, int alphaFlag, int flags) {
        this.animationSpec = animationSpec;
        this.transitionSpec = transitionSpec;
        this.startScale = startScale;
        this.startOffset = startOffset;
        this.endScale = endScale;
        this.endOffset = endOffset;
        this.alphaStart = alphaStart;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.clipSize = clipSize;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object number) {
        // The first argument must be an EmptyMarker, or the cast throws ClassCastException. It is
        // passed to render as the composer.
        EmptyMarker composer = (EmptyMarker) object;
        ((Integer) number).getClass();
        // The change flags are a fixed constant. The second argument only has to be a non-null
        // Integer, or the cast or getClass call throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // Stored values reach render in field declaration order, with the composer and change
        // flags placed between clipSize and flags.
        EffectHelper.render(this.animationSpec, this.transitionSpec, this.startScale, this.startOffset, this.endScale, this.endOffset, this.alphaStart, this.durationMillis, this.delayMillis, this.clipSize, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
