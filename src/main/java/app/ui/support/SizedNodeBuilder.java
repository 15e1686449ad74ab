/*
 * Builds SizedNode navigation destinations from a navigator, a route string and composable
 * content. copy takes the node from the superclass copy and writes the four mapper functions onto
 * it, so mappers set after copy runs never reach that node.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SizedNodeBuilder extends DestinationBuilder {
    public Function1 endMapper;
    public Function1 startMapper;
    public Function1 reverseStartMapper;
    public Function1 reverseEndMapper;
    public final ComposableNavigator owner;
    public final Function3 content;

    public SizedNodeBuilder(ComposableNavigator navigator, String str, Function3 composableContent) {
        super(navigator, str);
        this.owner = navigator;
        this.content = composableContent;
    }

    @Override // app.shared.common.util.AbstractKeyedValue
    public final AbstractKeyedValue copy() {
        // The cast relies on createNode returning a SizedNode. The four mappers are copied as they
        // are when copy runs, nulls included.
        SizedNode node = (SizedNode) super.copy();
        node.startMapper = this.startMapper;
        node.endMapper = this.endMapper;
        node.reverseStartMapper = this.reverseStartMapper;
        node.reverseEndMapper = this.reverseEndMapper;
        return node;
    }

    @Override // app.shared.common.util.AbstractKeyedValue
    public final AbstractKeyedValue createNode() {
        // The node gets only the navigator and the content here; the four mappers are left for
        // copy to set.
        return new SizedNode(this.owner, this.content);
    }
}
