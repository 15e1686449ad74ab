/*
 * Pairs an item index with an arbitrary value and passes the generation on to IndexedBase.
 */
package app.ui.support;

public final class IndexedValue2 extends IndexedBase {
    public final Object value;
    public final int index;

    public IndexedValue2(int itemIndex, int generation, Object contentType) {
        super(generation);
        this.value = contentType;
        this.index = itemIndex;
    }
}
