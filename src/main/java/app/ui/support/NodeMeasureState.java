/*
 * Per-node record for a layout pass. The node, its level and its root flag are fixed at
 * construction. The neighbour links, flags, weight, children, index and depth are public and
 * mutable, left for callers to fill in.
 */
package app.ui.support;

import java.util.ArrayList;

public final class NodeMeasureState {

  public final LayoutNode2 node;
  public final int level;
  public final boolean isRoot;

  public LayoutNode2 prevNode;
  public LayoutNode2 leftNode, rightNode, siblingNode;
  public boolean isMarked;
  public float weight = 0f;
  public boolean isLocked;
  public LayoutNode2 parentNode;

  public ArrayList children;
  public boolean isVisited;
  public boolean isReversed;
  public LayoutNode2 nextNode;

  public int index, depth;

  public NodeMeasureState(LayoutNode2 node, int level, boolean isRoot) {
    this.node  = node;
    this.level = level;
    this.isRoot = isRoot;
  }

}
