/*
 * Singly linked node whose value is fixed while next can be relinked.
 */
package app.ui.support;

public final class Node2 {
    public final Object value;
    public Node2 next;

    public Node2(Object obj, Node2 node2) {
        this.value = obj;
        this.next = node2;
    }
}
