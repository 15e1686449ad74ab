/*
 * Holds a start and end index with a direction flag; only end can change after construction.
 */
package app.ui.support;

public final class IndexRange2 {
    public final int start;
    public int end;
    public final boolean reversed;

    public IndexRange2(int first, int last, boolean backward) {
        this.start = first;
        this.end = last;
        this.reversed = backward;
    }
}
