/*
 * Item host subtype that only stores a fixed integer index value.
 */
package app.ui.support;

public final class IndexValue extends ItemHost {
    public final int index;

    public IndexValue(int i) {
        this.index = i;
    }
}
