package app.ui.support;

public interface ItemDiffer {
    /**
     * Identity check between old and new entries; setCallback supplies the DiffCallback.
     */
    boolean areItemsTheSame(Object oldItem, Object newItem);

    void setCallback(DiffCallback diffCallback);
}
