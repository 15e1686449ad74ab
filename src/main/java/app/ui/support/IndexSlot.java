/*
 * Pairs a fixed integer index with a mutable enabled flag that starts false.
 */
package app.ui.support;

public final class IndexSlot {
    public boolean enabled;
    public final int index;

    public IndexSlot(int i) {
        this.index = i;
    }
}
