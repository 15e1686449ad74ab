/*
 * Contract for checking item identity and for receiving a DiffCallback.
 */
package app.ui.support;


import androidx.compose.ui.node.DiffCallback;
public interface ItemDiffer {
    boolean areItemsTheSame(Object oldItem, Object newItem);

    void setCallback(DiffCallback diffCallback);
}
