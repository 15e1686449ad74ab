/*
 * Mirrors a LayoutSpec tree as linked nodes: the constructor recursively builds a node for each
 * child spec with itself as parent, getRoot follows parent links upward, and toSnapshot rebuilds
 * LayoutSpec values from the current nodes.
 */
package app.ui.support;

import java.util.ArrayList;

public final class LayoutNode3 {
  /**
   * Null only at the root, where getRoot stops; it is public and non-final, so it can be relinked
   * after construction.
   */
  public LayoutNode3 parent;
  public final LayoutSpec spec;
  public final ArrayList children;
  public final IterableSource lazy;

  public LayoutNode3(LayoutNode3 parentNode, LayoutSpec layoutSpec) {
    parent = parentNode;
    spec = layoutSpec;
    ArrayList childSpecs = layoutSpec.children;
    ArrayList childNodes = new ArrayList<>(CollectionSizes.sizeOrDefault(childSpecs, 10));
    for (LayoutSpec child : (ArrayList<LayoutSpec>) childSpecs) {
      // Recursion depth equals the spec tree's depth.
      childNodes.add(new LayoutNode3(this, child));
    }
    children = CollectionUtils2.toArrayList(childNodes);
    ChildCollectContinuation collector = new ChildCollectContinuation(this, null);
    lazy = new IterableSource(collector);
  }

  public final LayoutNode3 getRoot() {
    LayoutNode3 parentNode = parent;
    if (parentNode == null) {
      return this;
    }
    NullChecks.checkNotNull(parentNode);
    // Walks one level per call, so a grandchild reaches the root after two recursive steps.
    return parentNode.getRoot();
  }

  public final LayoutSpec toSnapshot() {
    LayoutSpec layoutSpec = spec;
    String name = layoutSpec.name;
    ArrayList childNodes = children;
    ArrayList snapshots = new ArrayList<>(CollectionSizes.sizeOrDefault(childNodes, 10));
    for (LayoutNode3 node : (ArrayList<LayoutNode3>) childNodes) {
      snapshots.add(node.toSnapshot());
    }
    // Children come from this node's children list rather than spec.children, so nodes added or
    // removed there show up in the snapshot, while the other fields are reused from spec.
    return new LayoutSpec(name, layoutSpec.kind, layoutSpec.props, layoutSpec.flags, snapshots, layoutSpec.modifiers);
  }
}
