/*
 * For an active snapshot, copies its node's values into the layout state, then walks the node
 * chain up to the owner's node, adding each intermediate node's position for every key it holds.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TransitionVisitor extends LambdaBase implements Function1 {
    final AbstractLayoutState state;

    public TransitionVisitor(AbstractLayoutState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        LayoutSnapshot it = (LayoutSnapshot)p1;
        // Inactive snapshots contribute nothing.
        if(it.isActive()) {
            // Stale details are recomputed first so that the copied values are current.
            if(it.getDetails().dirty) {
                it.recompute();
            }
            HashMap values = it.getDetails().values;
            AbstractLayoutState state = this.state;
            for(Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                AbstractLayoutState.addValue(state, (LineKey)entry.getKey(), ((Number)entry.getValue()).intValue(), it.getNode());
            }
            Node node2 = it.getNode().next;
            Intrinsics.checkNotNull(node2);
            // The walk stops at the owner's node; a null next pointer before reaching it makes
            // checkNotNull throw.
            while(!node2.equals(((LayoutSnapshot)this.state.owner).getNode())) {
                Iterable keys = this.state.getValues(node2).keySet();
                AbstractLayoutState current = this.state;
                for(LineKey key : (Iterable<LineKey>)keys) {
                    AbstractLayoutState.addValue(current, key, current.getPosition(node2, key), node2);
                }
                node2 = node2.next;
                Intrinsics.checkNotNull(node2);
            }
        }
        return Unit.INSTANCE;
    }
}
