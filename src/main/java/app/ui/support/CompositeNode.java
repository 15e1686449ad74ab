package app.ui.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CompositeNode extends LayoutNode2 {
    public LayoutNode2[] children = new LayoutNode2[4];
    public int childCount = 0;

    @Override // app.ui.support.LayoutNode2
    public void copyFrom(LayoutNode2 layoutNode2, HashMap hashMap) {
        super.copyFrom(layoutNode2, hashMap);
        CompositeNode compositeNode = (CompositeNode) layoutNode2;
        // Reset first so children from an earlier state are not kept alongside the copies.
        this.childCount = 0;
        int count = compositeNode.childCount;
        for (int i = 0; i < count; i++) {
            LayoutNode2 layoutNode22 = compositeNode.children[i];
            // Each child is mapped to its copy; a child missing from the map gives null, which
            // addChild skips.
            addChild((LayoutNode2) hashMap.get(layoutNode22));
        }
    }

    public final void addChild(LayoutNode2 layoutNode2) {
        // A node never lists itself as a child, and null is dropped.
        if (layoutNode2 == this || layoutNode2 == null) {
            return;
        }
        int i = this.childCount + 1;
        LayoutNode2[] layoutNode2Arr = this.children;
        // When full, capacity doubles: 4, 8, 16.
        if (i > layoutNode2Arr.length) {
            this.children = Arrays.copyOf(layoutNode2Arr, layoutNode2Arr.length * 2);
        }
        LayoutNode2[] layoutNode2Arr2 = this.children;
        int i2 = this.childCount;
        layoutNode2Arr2[i2] = layoutNode2;
        this.childCount = i2 + 1;
    }

    public final void collectChildren(int i, ArrayList arrayList, TraversalState traversalState) {
        // All children are marked visited before any is visited, so deeper traversal skips these
        // siblings.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            LayoutNode2 layoutNode2 = this.children[i2];
            if (!traversalState.visited.contains(layoutNode2)) {
                traversalState.visited.add(layoutNode2);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            ComposeStateOwner.visitNode(this.children[i3], i, arrayList, traversalState);
        }
    }

    public void onReset() {
    }
}
