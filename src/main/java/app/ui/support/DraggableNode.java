/*
 * A delegating node that keeps a threshold and two animation specs in mutable fields. Its
 * constructor builds a DrawAnimationNode with a FontScaleProvider and a callback bound to this
 * node, delegates to that node and keeps it as dragHandler.
 */
package app.ui.support;

public final class DraggableNode extends NodeDelegator {
    public SolidColorBrush animationSpec;

    public final DrawAnimationNode dragHandler;

    public ColorState decay;

    public GestureState gestureState;

    public float threshold;

    public DraggableNode(float f2, SolidColorBrush tweenSpec, ColorState decayAnimationSpec) {
        this.threshold = f2;
        this.animationSpec = tweenSpec;
        this.decay = decayAnimationSpec;
        DraggableNodeCallback callback = new DraggableNodeCallback(this);
        DrawAnimationNode node = new DrawAnimationNode(new FontScaleProvider(), callback);
        delegate(node);
        this.dragHandler = node;
    }
}
