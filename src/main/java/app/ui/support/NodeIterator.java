/*
 * Iterates linked entries from next up to and including last, following next links for direction 0
 * and prev links otherwise. remove keeps both cursors valid: a removed last moves one step against
 * the travel direction, and a removed next advances or becomes null once the range is used up.
 */
package app.ui.support;

import java.util.Iterator;

public final class NodeIterator extends LinkedIteratorBase implements Iterator {
    public final int direction;
    public LinkedEntry next;
    public LinkedEntry last;

    @Override
    public void remove(LinkedEntry node) {
        LinkedEntry lastNode = this.last;
        // When the only remaining node is removed, iteration ends outright.
        if (lastNode == node && node == this.next) {
            this.next = null;
            this.last = null;
        }
        LinkedEntry current = this.last;
        if (current == node) {
            switch (this.direction) {
                case 0:
                    current = current.prev;
                    break;
                default:
                    current = current.next;
                    break;
            }
            this.last = current;
        }
        LinkedEntry nextNode = this.next;
        if (nextNode == node) {
            // Compares against last after its adjustment above, so a removed next steps on unless
            // the range is already exhausted.
            this.next = nextNode == (current = this.last) || current == null ? null : advance(nextNode);
        }
    }

    public final LinkedEntry advance(LinkedEntry node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.prev;
        }
    }

    public NodeIterator(LinkedEntry next, LinkedEntry last, int direction) {
        this.direction = direction;
        this.last = last;
        this.next = next;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        LinkedEntry current = this.next;
        LinkedEntry lastNode = this.last;
        // Returning last, or having no last at all, leaves next null, so hasNext then reports
        // false.
        this.next = (current == lastNode || lastNode == null) ? null : advance(current);
        return current;
    }


}
