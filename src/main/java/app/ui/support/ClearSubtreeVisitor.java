/*
 * Traversal callback that unlinks nodes. For a node whose data is not attached, it returns
 * SkipSubtreeAndContinueTraversal. Otherwise it first processes the node's next link with a fresh
 * visitor sharing the same event, then clears the node's next and previous links and returns
 * ContinueTraversal.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ClearSubtreeVisitor extends LambdaBase
implements Function1 {
    final EventHolder event;

    public ClearSubtreeVisitor(final EventHolder origin) {
        super(1);
        this.event = origin;
    }

    @Override
    public final Object invoke(final Object o) {
        LinkedNode currentNode;
        TraversalResult traversalResult;
        ClearSubtreeVisitor visitor;
        final LinkedNode node;
        node = (LinkedNode) o;
        if (!node.data.attached) {
            traversalResult = TraversalResult.SkipSubtreeAndContinueTraversal;
        } else {
            currentNode = node
                .next;
            if (currentNode != null) {
                // Visit the linked node itself before descending into its subtree.
                visitor = new ClearSubtreeVisitor(
                    this.event
                );
                // The traversal descends with AppStorage.traverse only when the call on the next
                // node asked to continue; an unattached next node stops the descent there.
                if (visitor.invoke(currentNode) == TraversalResult.ContinueTraversal) {
                    AppStorage.traverse(
                        currentNode,
                        visitor
                    );
                }
            }
            // The links are cleared only after the next node is handled, because clearing first
            // would lose the reference needed to reach it.
            node
                .next = null;
            node
                .previous = null;
            traversalResult = TraversalResult.ContinueTraversal;
        }
        return traversalResult;
    }
}
