/*
 * Draw callback that, given a LayoutDrawScope, saves and locks the runner's canvas state, shifts
 * it right by the captured radius, rotates it 45 degrees and draws the captured bitmap through the
 * captured color filter. ExceptionFactory.release gets the save token on both the normal and
 * failure path, and the callback returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RenderBlurBlock extends LambdaBase implements Function1 {
    final float $radius;
    final BitmapImage $imageBitmap;
    final ColorFilterPainter $colorFilter;
    public RenderBlurBlock(float f, BitmapImage bitmapImage, TintColorFilter tintColorFilter) {
        // Arity 1 matches the single draw-scope argument of Function1.
        super(1);
        this.$radius = f;
        this.$imageBitmap = bitmapImage;
        this.$colorFilter = tintColorFilter;
    }

    @Override 
    public Object invoke(Object obj) {
        LayoutDrawScope drawScope = (LayoutDrawScope) obj;
        drawScope.prepare();
        float f = this.$radius;
        BitmapImage bitmapImage = this.$imageBitmap;
        ColorFilterPainter colorFilterPainter = this.$colorFilter;
        AnimationRunner animationRunner = drawScope.runner;
        SolverCache solverCache = animationRunner.startValue;
        // This token from save() is what release receives on either path.
        long jSave = solverCache.save();
        solverCache.getLock().lock();
        // The transforms are applied before drawBitmap, so the bitmap is drawn through the
        // translated and rotated target.
        try {
            ((TransformCanvas) solverCache.target).translate(f, 0.0f);
            ((TransformCanvas) solverCache.target).rotate(45.0f, 0);
            animationRunner.drawBitmap(bitmapImage, colorFilterPainter);
            ExceptionFactory.release(solverCache, jSave);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // release runs before the throwable is rethrown, so the save token is handed back even
            // when drawing fails.
            ExceptionFactory.release(solverCache, jSave);
            throw th;
        }
    }
}
