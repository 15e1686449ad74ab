/*
 * Adapts either an AbstractLayoutNode or an Owner4 to PlaceableBase, choosing by the kind tag.
 * Kind 0 reads layout direction and width from the node. It also resolves alignment lines by
 * searching the node and its ancestors. Any other kind reads from the owner and its root's
 * measured width.
 */
package app.ui.support;


import androidx.compose.ui.unit.LayoutDirection;
public final class LayoutDelegate extends PlaceableBase {
    public final int kind;
    public final Object target;

    public LayoutDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public float adjustAlignment(IntValue intValue, float f) {
        switch (kind) {
            case 0:
                AbstractLayoutNode abstractLayoutNode = (AbstractLayoutNode) target;
                if (abstractLayoutNode.invalidated) {
                    return f;
                }
                AbstractLayoutNode abstractLayoutNode2 = abstractLayoutNode;
                // NaN marks that no value has been found yet, and the loop runs until a value
                // appears or the root is passed.
                float f2 = Float.NaN;
                while (true) {
                    FloatValueMap scrollState = abstractLayoutNode2.previousDependencies;
                    if (scrollState != null) {
                        int index = scrollState.indexOf(intValue);
                        if (index >= 0) {
                            f2 = scrollState.values[index];
                        }
                    }
                    if (!Float.isNaN(f2)) {
                        // The dependency is recorded on the ancestor that held the value, so
                        // changes there reach this node's owner.
                        abstractLayoutNode2.addDependency(abstractLayoutNode.getOwner(), intValue);
                        PackedValue nodeCoordinator = abstractLayoutNode2.getNodeCoordinator();
                        PackedValue nodeCoordinator2 = abstractLayoutNode.getNodeCoordinator();
                        // The found value is packed with half the ancestor's size on the other
                        // axis (x in the high 32 bits, y in the low) and mapped into this node's
                        // coordinates. When intValue.value is 0 the value is y: a width of 100
                        // gives x = 50, and the low half of the result is returned. Otherwise the
                        // value is x, half the height is used for y, and the high half is
                        // returned.
                        boolean z = intValue.value == 0;
                        return z ? Float.intBitsToFloat((int) (nodeCoordinator2.localPositionOf(nodeCoordinator, (((long) Float.floatToRawIntBits(f2)) & 4294967295L) | (((long) Float.floatToRawIntBits((((int) (nodeCoordinator.getSize() >> 32)) / 2.0f) + 0.0f)) << 32)) & 4294967295L)) : Float.intBitsToFloat((int) (nodeCoordinator2.localPositionOf(nodeCoordinator, (((long) Float.floatToRawIntBits(f2)) << 32) | (((long) Float.floatToRawIntBits((((int) (nodeCoordinator.getSize() & 4294967295L)) / 2.0f) + 0.0f)) & 4294967295L)) >> 32));
                    }
                    AbstractLayoutNode parent = abstractLayoutNode2.getParent();
                    // At the root with nothing found, the dependency is still recorded on the root
                    // before the fallback f is returned.
                    if (parent == null) {
                        abstractLayoutNode2.addDependency(abstractLayoutNode.getOwner(), intValue);
                        return f;
                    }
                    abstractLayoutNode2 = parent;
                }
            default:
                return f;
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((AbstractLayoutNode) this.target).getLayoutDirection();
            default:
                return ((Owner4) this.target).getLayoutDirection_2();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return ((AbstractLayoutNode) this.target).getMeasuredWidth();
            default:
                return ((Owner4) this.target).getRoot().layoutDelegate.measureDelegate.width;
        }
    }
}
