/*
 * Holds three hash maps supplied by the caller, storing the references as given without copying or
 * checking them.
 */
package app.ui.support;

import java.util.HashMap;

public final class IndexedMaps {
    public final HashMap primaryMap;
    public final HashMap secondaryMap;
    public final HashMap tertiaryMap;

    public IndexedMaps(HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.primaryMap = hashMap;
        this.secondaryMap = hashMap2;
        this.tertiaryMap = hashMap3;
    }
}
