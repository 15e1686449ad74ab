/*
 * Draw callback that draws the node's own content first and then a rectangle on top of it, using
 * the captured brush, top-left position, size and style.
 */
package app.ui.support;



import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class DrawBrushLambda extends Lambda implements Function1 {
    final Brush $brush;
    final long $rectTopLeft;
    final long $size;
    final DrawStyle $style;

    public DrawBrushLambda(
            SolidColorBrush brush,
            long rectTopLeft,
            long size,
            DrawStyle style) {
        super(1);
        this.$brush = brush;
        this.$rectTopLeft = rectTopLeft;
        this.$size = size;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope must be a ContentDrawScope at runtime, or the cast throws ClassCastException.
        ContentDrawScope contentDrawScope = (ContentDrawScope) (DrawScope) scope;
        contentDrawScope.drawContent();
        // Drawing after drawContent places the rectangle above the content rather than beneath it.
        DrawHelpers.drawRect(contentDrawScope, this.$brush, this.$rectTopLeft, this.$size, 0.0f, this.$style, 104);
        return Unit.INSTANCE;
    }
}
