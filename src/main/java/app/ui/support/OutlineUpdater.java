/*
 * Recomputes a host's outline each time it is invoked, by asking the host's shape for an outline
 * sized to the owner's canvas and laid out in the owner's direction, then stores it on the host.
 */
package app.ui.support;

public final class OutlineUpdater extends LambdaBase implements Provider2 {
    final OutlineHost host;
    final DrawingScope owner;

    public OutlineUpdater(OutlineHost outlineHost, NodeDrawingScope nodeDrawingScope) {
        super(0);
        this.host = outlineHost;
        this.owner = nodeDrawingScope;
    }

    @Override
    public final Object invoke() {
        OutlineHost outlineHost = this.host;
        // The casts hold because the constructor only accepts a NodeDrawingScope for owner.
        outlineHost.outline = outlineHost.shape.createOutline(((NodeDrawingScope) this.owner).canvasScope.getSize(), ((NodeDrawingScope) this.owner).getLayoutDirection(), this.owner);
        return Unit.INSTANCE;
    }
}
