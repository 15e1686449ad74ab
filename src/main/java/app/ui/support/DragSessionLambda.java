/*
 * Traversal callback run over linked nodes when a drag and drop session starts. Detached nodes
 * make the traversal skip their subtree. Attached nodes have their next link cleared, and the
 * traversal continues.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class DragSessionLambda extends Lambda implements Function1 {
    final EventHolder startEvent;
    final LinkedNode linkedNode;
    final BooleanRef handled;

    public DragSessionLambda(EventHolder startEvent, LinkedNode linkedNode, BooleanRef handled) {
        super(1);
        this.startEvent = startEvent;
        this.linkedNode = linkedNode;
        this.handled = handled;
    }

    @Override
    public final Object invoke(final Object object) {
        final LinkedNode node = (LinkedNode) object;
        if (!node.isAttached) {
            return TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        else {
            // A non-null link is reported as an illegal state; the assignment below then clears
            // it.
            if (node.next != null) {
                ErrorHelper.reportIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
            }
            node.next = null;
            final BooleanRef ref = this.handled;
            ref.element = (ref.element || ref.element);
            return TraversalResult.ContinueTraversal;
        }
    }
}
