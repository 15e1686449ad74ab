/*
 * Holds a shared default layout config and returns a layout node's owner, throwing instead of
 * returning null when the node has none.
 */
package app.ui.support;

/**
 * Helpers for layout nodes.
 */
public abstract class LayoutNodes {
    public static final LayoutConfig defaultConfig = ConfigFactory.createLayoutConfig();

    public static LayoutOwner requireOwner(LayoutNode layoutNode) {
        LayoutOwner layoutOwner = layoutNode.owner;
        // A null owner means the node is unattached.
        if (layoutOwner == null) {
            throw StringBuilderUtils.newException("LayoutNode should be attached to an owner");
        } else {
            return layoutOwner;
        }
    }
}
