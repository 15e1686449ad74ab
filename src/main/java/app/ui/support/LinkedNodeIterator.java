/*
 * Iterates the nodes of a LinkedList2 from head along next links, and can be told of removals.
 * When the current node is removed, current steps back to its previous node, so the next call to
 * next() returns the node that followed the removed one.
 */
package app.ui.support;

import java.util.Iterator;

public final class LinkedNodeIterator extends RemovalListener implements Iterator {
    public TreeNode current;
    public final LinkedList2 in;
    // true until next() has been called for the first time
    public boolean removable;

    public LinkedNodeIterator(LinkedList2 list) {
        this.in = list;
        this.removable = true;
    }

    @Override
    public final void onNodeRemoved(TreeNode node) {
        TreeNode previous = current;
        if (node == previous) {
            // If the removed node was the head, the iterator goes back to its initial state and
            // restarts from the list's new head.
            removable = (current = previous.previous) == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (removable) {
            return in.head != null;
        }
        TreeNode node = current;
        return node != null && node.next != null;
    }

    @Override
    public final Object next() {
        if (removable) {
            removable = false;
            current = in.head;
        } else {
            TreeNode node = current;
            current = node != null ? node.next : null;
        }
        return current;
    }
}
