/*
 * Pairs a map with a list in final fields. EMPTY uses the JDK's immutable empty map and list, so
 * mutating either one throws.
 */
package app.ui.support;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapAndList {

    public static final MapAndList EMPTY = new MapAndList(Collections.EMPTY_MAP, Collections.EMPTY_LIST);

    public final Map map;
    public final List list;

    public MapAndList(Map outputMap, List outputList) {
        this.map = outputMap;
        this.list = outputList;
    }
}
