/*
 * Copies a pair's two halves into a map as key and value.
 */
package github.tornaco.android.thanos.core.wm;

import app.ui.support.Pair2;

import java.util.LinkedHashMap;

/**
 * Fills a window-type table: add puts one (first, second) pair into the given map, as
 * CodeUtils.addMapping does for each entry before building the next pair.
 */
public final class WindowTypeMapping {
    public void add(LinkedHashMap map, Pair2 pair) {
        // A key already present gets its value replaced but keeps its first position in the
        // LinkedHashMap's order.
        map.put(pair.getFirst(), pair.getSecond());
    }
}
