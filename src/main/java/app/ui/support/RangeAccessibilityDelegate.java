/*
 * Accessibility delegate that reports a list item's collection position. The position excludes
 * earlier entries of types 2 and 3 in the owner's sectioned items.
 */
package app.ui.support;

import android.view.View;

public final class RangeAccessibilityDelegate extends AccessibilityDelegateBase {
    public final SectionedList owner;
    public final int count;
    public final boolean isHierarchical;

    public RangeAccessibilityDelegate(SectionedList slider, int limit, boolean range) {
        super();
        owner = slider;
        count = limit;
        isHierarchical = range;
    }

    @Override
    public final void initializeCollectionInfo(View view, NodeInfoWrapper years) {
        // Default node info is filled in first; the collection item info below is then set on top
        // of it.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, years.info);
        // Example: with count 4 and types [1, 2, 1, 3] at indices 0 to 3, two entries are skipped,
        // so the reported index is 2.
        int actVisibleStart = count;
        int actVisibleSize = actVisibleStart;
        // Earlier items of type 2 or 3 are not counted in the item's position.
        for (int i = 0; i < actVisibleStart; ++i) {
            SectionedItems actVisibility = owner.items;
            if (actVisibility.types.typeAt(i) != 2 && actVisibility.types.typeAt(i) != 3)
                continue;
            --actVisibleSize;
        }
        // Passes the adjusted index with fixed 1 values, the hierarchical flag and the view's
        // current selected state.
        years.setCollectionItemInfo(CollectionItemInfoFactory.obtain(actVisibleSize, 1, 1, 1, isHierarchical, view.isSelected()));
    }
}
