/*
 * Item with a write-once index, where -1 means unset and reading the index before it is assigned
 * throws.
 */
package app.ui.support;

public abstract class IndexedItem extends WorkSpecStore {
    public int index = -1;

    public final String indexLabel() {
        // Prints in hex, so index 26 gives [1a] and an unset index gives [ffffffff].
        return "[" + Integer.toHexString(this.index) + ']';
    }

    public final int getIndex() {
        int i = this.index;
        if (i >= 0) {
            return i;
        }
        throw new RuntimeException("index not yet set");
    }

    public final void setIndex(int i) {
        if (this.index != -1) {
            throw new RuntimeException("index already set");
        }
        this.index = i;
    }
}
