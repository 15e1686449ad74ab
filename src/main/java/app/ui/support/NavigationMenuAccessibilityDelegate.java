/*
 * Extends the RecyclerView accessibility delegate for a NavigationMenuView so that, after the
 * default node setup, the node's collection info is replaced with a row count computed from the
 * presenter's adapter items at the moment the node is built.
 */
package app.ui.support;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.google.android.material.internal.NavigationMenuView;

/**
 * Reports the navigation menu to accessibility as a single-column, non-hierarchical collection.
 */
public final class NavigationMenuAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final NavigationMenuPresenter presenter;

    public NavigationMenuAccessibilityDelegate(NavigationMenuPresenter navigationMenuPresenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.presenter = navigationMenuPresenter;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoHolder nodeInfoHolder) {
        // The base setup must run first, because the collection info set below then overwrites
        // whatever the default delegate put on the node.
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoHolder);
        NavigationMenuAdapter navigationMenuAdapter = this.presenter.adapter;
        // Only view types 0 and 1 count. For example, 5 items with 2 of another type report 3 rows
        // and 1 column.
        int count = 0;
        // Each index of the adapter's item list is classified through getItemViewType; an empty
        // list gives zero rows.
        for (int i = 0; i < navigationMenuAdapter.presenter.adapter.items.size(); i++) {
            int itemViewType = navigationMenuAdapter.presenter.adapter.getItemViewType(i);
            if (itemViewType == 0 || itemViewType == 1) {
                count++;
            }
        }
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);
        nodeInfoHolder.nodeInfo.setCollectionInfo(collectionInfo);
    }
}
