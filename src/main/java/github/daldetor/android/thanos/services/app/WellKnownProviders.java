/*
 * Looks up the owning package for a fixed set of content-provider authorities through the single
 * INSTANCE.
 */
package github.daldetor.android.thanos.services.app;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WellKnownProviders {
    public static final WellKnownProviders INSTANCE = new WellKnownProviders();
    /**
     * Keys are provider authorities and values are package names; several authorities share one
     * package, and some map to themselves.
     */
    private static final Map<String, String> wellKnownProviders = MapsKt.mapOf(new Pair<>("com.google.android.gsf.gservices", "com.google.android.gsf"), new Pair<>("com.miui.idprovider", "com.miui.securitycenter"), new Pair<>("com.miui.networkassistant.provider", "com.miui.securitycenter"), new Pair<>("com.xiaomi.providers.appindex", "com.xiaomi.providers.appindex"), new Pair<>("com.miui.personalassistant.widget.external", "com.miui.personalassistant"), new Pair<>("com.miui.whetstone", "com.miui.whetstone"));

    private WellKnownProviders() {
    }

    public final String named(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns null for any authority not in the table.
        return wellKnownProviders.get(name);
    }
}
