/*
 * Maps the Bundle and Intent classes to their xlog object formatters, in a read-only map keyed by
 * class that is built once when the class loads.
 */
package app.ui.support;

import android.content.Intent;
import android.os.Bundle;

import com.elvishew.xlog.formatter.message.object.BundleFormatter;
import com.elvishew.xlog.formatter.message.object.IntentFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ParcelableFactoryRegistry {
    public static final Map factories;

    static {
        HashMap map = new HashMap();
        map.put(Bundle.class, new BundleFormatter());
        map.put(Intent.class, new IntentFormatter());
        factories = Collections.unmodifiableMap(map);
    }
}
