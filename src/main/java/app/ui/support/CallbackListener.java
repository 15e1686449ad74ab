/*
 * Callbacks for a replaced item list and for single DotsState removals or updates.
 */
package app.ui.support;

import java.util.List;

public interface CallbackListener {
    void onItemsChanged(List items);

    void onItemRemoved(DotsState item);

    void onItemUpdated(DotsState item);
}
