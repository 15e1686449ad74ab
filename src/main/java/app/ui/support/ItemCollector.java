/*
 * Pairs a mutable list, empty at first, with the CombinedStateObserver given at construction.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ItemCollector {
    public final ArrayList items = new ArrayList<>();
    public final CombinedStateObserver owner;

    public ItemCollector(CombinedStateObserver tt) {
        this.owner = tt;
    }
}
