/*
 * Applied to a drawing scope, it takes that scope's canvas and layer and passes both to the
 * owner's onDraw callback, doing nothing when onDraw is null.
 */
package app.ui.support;

public final class ScrollStateListener extends LambdaBase implements Callback1 {
    final DrawHost owner;

    public ScrollStateListener(DrawHost owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        DrawingScope drawingScope = (DrawingScope) obj;
        DrawHost host = this.owner;
        // onDraw is read from the host on each call, so a callback assigned to the host later is
        // used on the next draw.
        Callback2 onDraw = host.onDraw;
        CanvasHandle canvas = drawingScope.getDrawContext().getCanvas();

        if (onDraw != null) {
            onDraw.invoke(canvas, (SwipeTarget) drawingScope.getDrawContext().layer);
        }
        return NoResult.INSTANCE;
    }
}
