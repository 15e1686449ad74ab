/*
 * Accepts a Name only if it is a key of the map built from the constructor's list of pairs; the
 * list itself is kept as given.
 */
package app.ui.support;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldClassRepresentation extends AbstractFilter {

    public final ArrayList underlyingPropertyNames;
    public final Map underlyingPropertyNamesToTypes;

    /**
     * The map is built once here; accepts consults only the map, never the list.
     */
    public MultiFieldClassRepresentation(ArrayList list) {
        this.underlyingPropertyNames = list;
        // Kotlin's toMap keeps the last pair for a repeated key, so duplicate names collapse to
        // one entry.
        this.underlyingPropertyNamesToTypes = MapsKt.toMap(list);
    }

    @Override
    public final boolean accepts(Name name) {
        return this.underlyingPropertyNamesToTypes.containsKey(name);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNames + ")";
    }
}
