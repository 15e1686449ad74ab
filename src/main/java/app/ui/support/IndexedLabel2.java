/*
 * Immutable pair of an integer index and a text label.
 */
package app.ui.support;

public final class IndexedLabel2 {
    public final int index;
    public final String label;

    public IndexedLabel2(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
