/*
 * Abstract base whose subclasses fix one immutable int slot at construction.
 */
package app.ui.support;

public abstract class IndexedBase {
    public final int slot;

    public IndexedBase(int slot) {
        this.slot = slot;
    }
}
