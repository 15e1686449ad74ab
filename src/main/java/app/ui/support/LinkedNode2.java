/*
 * An immutable cell that pairs a value with the following cell, forming a singly linked chain.
 */
package app.ui.support;

public final class LinkedNode2 {
    public final NodeValue content;
    public final LinkedNode2 next;

    public LinkedNode2(NodeValue nodeValue, LinkedNode2 linkedNode2) {
        this.content = nodeValue;
        this.next = linkedNode2;
    }
}
