/*
 * Layout modifier node that gives itself as parent data, ignoring both the density and the
 * incoming parent data.
 */
package app.ui.support;

public final class ReusableNode extends LayoutModifierNode implements SuspendTwoArgAction {
    public boolean isPending;
    public LongCombiner ownerNode;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
