/*
 * Draw lambda that scales the canvas by the node's scaleX and scaleY, passing a pivot argument of
 * 0L, then runs the node's draw callback.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class RowUpdateAction extends LambdaBase implements Function1 {
    final ScaledDrawNode outer;

    public RowUpdateAction(ScaledDrawNode node) {
        super(1);
        this.outer = node;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        ScaledDrawNode node = this.outer;
        DrawCallback callback = node.drawCallback;
        float f = node.scaleX;
        float f2 = node.scaleY;
        SolverCache drawContext = drawBehind.getDrawContext();
        long previousSize = drawContext.getSize();
        // The size is read before save, and a finally block hands the context and that size to
        // ExceptionFactory.restoreDrawState, so that step runs even if the callback throws.
        drawContext.getCanvas().save();
        try {
            ((Canvas2) drawContext.transform).scale(f, f2, 0L);
            callback.draw(drawBehind);
            return Unit.INSTANCE;
        } finally {
            ExceptionFactory.restoreDrawState(drawContext, previousSize);
        }
    }
}
