package app.ui.support;

/**
 * Holds an item list, a pending list, a lock object and an active flag.
 */
public final class PendingState {
    public final Object lock = new Object();
    public java.util.ArrayList items = new java.util.ArrayList();
    public java.util.ArrayList pendingItems = new java.util.ArrayList();
    public boolean active = true;
}
