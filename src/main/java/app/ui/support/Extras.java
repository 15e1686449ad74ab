/*
 * A mutable copy of creation extras. The int constructor starts from the empty instance; the other
 * constructor copies every entry of the given extras into this instance's map. Lookups read that
 * map by key and return null for absent keys.
 */
package app.ui.support;

import java.util.LinkedHashMap;

public final class Extras extends CreationExtras {
    public Extras(int i) {
        this(EmptyExtras.Empty);
    }

    public Extras(CreationExtras initialExtras) {
        super();
        NullChecks.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap map = initialExtras.extras;
        NullChecks.checkNotNullParameter(map, "initialExtras");
        this.extras.putAll(map);
    }

    @Override
    public final Object get(EmptyMarker7 factoryKey) {
        return this.extras.get(factoryKey);
    }
}
