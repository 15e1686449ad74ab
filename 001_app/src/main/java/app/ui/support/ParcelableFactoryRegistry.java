package app.ui.support;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ParcelableFactoryRegistry {
    public static final Map factories;

    static {
        HashMap map = new HashMap();
        map.put(Bundle.class, new ParcelableFactory(0));
        map.put(Intent.class, new ParcelableFactory(1));
        // The map is filled once and wrapped as unmodifiable. Lookups match exact classes, so
        // subclasses of Bundle or Intent find no entry.
        factories = Collections.unmodifiableMap(map);
    }
}
