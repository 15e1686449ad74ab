/*
 * Base callback for adapter data changes: subclasses must handle range insertions, the other
 * callbacks do nothing by default, and onItemRangeChanged falls back to onInvalidated.
 */
package app.ui.support;

public abstract class AdapterDataObserver {

    public abstract void onItemRangeInserted(int p0, int p1);

    public void onChanged() {
    }

    public void onInvalidated() {
    }

    public void onItemRangeRemoved(int p0, int p1) {
    }
    public void onItemRangeMoved(int p0, int p1) {
    }
    public void onStateChanged() {
    }
    public void onItemRangeChanged(int p0, int p1, Object p2) {
        this.onInvalidated();
    }
}
