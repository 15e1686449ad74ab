/*
 * Callback over indexed child nodes. A child whose key is not in the old snapshot's key set is
 * inserted into the differ at that index, and a Unit change signal is then offered on the differ's
 * changes queue. Children whose key is already present are skipped and signal nothing.
 */
package app.ui.support;


import app.ui.support.Function2;
import kotlin.Unit;

public final class ChildNodeVisitor extends LambdaBase implements Function2 {
    final NodeDiffer outer;
    final NodeSnapshot oldNode;

    public ChildNodeVisitor(NodeSnapshot oldNodeSnapshot, NodeDiffer differ) {
        super(2);
        this.oldNode = oldNodeSnapshot;
        this.outer = differ;
    }

    @Override
    public final Object invoke(Object childIndex, Object node) {
        final int nodeIndex = ((Number) childIndex).intValue();
        final LayoutNode4 child = (LayoutNode4) node;
        if (!this.oldNode.keys.contains(child.key)) {
            this.outer.insertNode(nodeIndex, child);
            this.outer.changes.offer(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
