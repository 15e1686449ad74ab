/*
 * Creates and keeps a single StoreImpl as its store.
 */
package app.ui.support;

public final class LaneViewModel extends AbstractMarker {

    public final Store store;

    public LaneViewModel() {
        Store created = new StoreImpl();
        this.store = created;
    }
}
