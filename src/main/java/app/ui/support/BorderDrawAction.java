/*
 * Draws the wrapped content first and then paints a shape with the stored brush on top of it. When
 * $fillArea is set, it fills the area with the packed corner radius. Otherwise it compares the
 * horizontal corner radius with half the stroke width. If the radius is smaller, it clips to a
 * rectangle inset by the stroke width and draws the rounded shape inside that clip. If not, it
 * strokes a shape at $topLeft of size $borderSize, with the radius shrunk by half the stroke.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class BorderDrawAction extends LambdaBase implements Function1 {
    final boolean $fillArea;
    final Brush $brush;
    final long $cornerRadius;
    final float $halfStroke;
    final float $strokeWidth;
    final long $topLeft;
    final long $borderSize;
    final StrokeStyle $borderStroke;

    public BorderDrawAction(boolean z, SolidColorBrush xt, long l, float f, float f2, long l2, long l3, StrokeStyle t) {
        super(1);
        this.$fillArea = z;
        this.$brush = xt;
        this.$cornerRadius = l;
        this.$halfStroke = f;
        this.$strokeWidth = f2;
        this.$topLeft = l2;
        this.$borderSize = l3;
        this.$borderStroke = t;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) (OutlineOwner) obj;
        // Content is drawn before the brush work, so the shape lands over it.
        contentDrawScope.drawContent();
        if (this.$fillArea) {
            DrawScope.drawImageDefaults(contentDrawScope, this.$brush, 0L, 0L, this.$cornerRadius, null, 246);
        } else {
            // The upper 32 bits of the packed radius hold the x radius as float bits. For example,
            // an x radius of 1 with a halfStroke of 2 takes the clipped branch.
            float cornerRadiusX = Float.intBitsToFloat((int) (this.$cornerRadius >> 32));
            float halfStroke = this.$halfStroke;
            if (cornerRadiusX < halfStroke) {
                float inset = this.$strokeWidth;
                DrawContextHolder drawScope = contentDrawScope.canvasDrawScope;
                // The clip edges are the size minus the stroke width. A 100x50 area with stroke 4
                // gives a clip spanning 4..96 across and 4..46 down.
                float clipRight = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - this.$strokeWidth;
                float clipBottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - this.$strokeWidth;
                Brush textRenderer = this.$brush;
                long radius = this.$cornerRadius;
                SolverCache canvasState = drawScope.drawContext;
                // The size saved here is handed to restoreCanvas in the finally block, which pairs
                // with save() even if drawing throws.
                long currentTime = canvasState.getSize();
                canvasState.getCanvas().save();
                try {
                    ((SolverCache) ((CanvasTransform) canvasState.transform).context).getCanvas().clipRect(inset, inset, clipRight, clipBottom, 0);
                    DrawScope.drawImageDefaults(contentDrawScope, textRenderer, 0L, 0L, radius, null, 246);
                } finally {
                    ZtStringBuilders.restoreCanvas(canvasState, currentTime);
                }
            } else {
                // Shrinking the radius by halfStroke fits the corner curve to the stroke's
                // centreline inside $borderSize.
                DrawScope.drawImageDefaults(contentDrawScope, this.$brush, this.$topLeft, this.$borderSize, LazyFactory.shrink(halfStroke, this.$cornerRadius), this.$borderStroke, 208);
            }
        }

        return Unit.INSTANCE;
    }
}
