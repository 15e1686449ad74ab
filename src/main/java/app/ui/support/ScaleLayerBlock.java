/*
 * Sets a graphics layer's horizontal scale from a progress value. Branch 0 stretches, and any
 * other branch shrinks by the inverse factor. reverse flips the origin's x between 1 and 0.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScaleLayerBlock implements Function1 {
    public final int branch;
    public final FloatSource progress;
    public final float scale;
    public final boolean reverse;

    public ScaleLayerBlock(FloatSource floatSource, float f, boolean z, int i) {
        this.branch = i;
        this.progress = floatSource;
        this.scale = f;
        this.reverse = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                float current = this.progress.current();
                // Progress 10 and scale 20 give 1.5, while zero or negative progress keeps 1; the
                // origin's x is 1 unless reversed, and its y is 0.5.
                graphicsLayerState.setScaleX(current > 0.0f ? (current / this.scale) + 1.0f : 1.0f);
                graphicsLayerState.setTransformOrigin(TextLayoutUtils.packFloats(!this.reverse ? 1.0f : 0.0f, 0.5f));
                return Unit.INSTANCE;
            default:
                GraphicsLayerState graphicsLayerState2 = (GraphicsLayerState) obj;
                float current2 = this.progress.current();
                // The same inputs give 1/1.5, about 0.667, with the origin's y at 0.
                graphicsLayerState2.setScaleX(current2 > 0.0f ? 1 / ((current2 / this.scale) + 1.0f) : 1.0f);
                graphicsLayerState2.setTransformOrigin(TextLayoutUtils.packFloats(this.reverse ? 0.0f : 1.0f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
