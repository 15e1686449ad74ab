package github.daldetor.android.thanos.services.app;

import java.util.Map;

import wf.h_2;

import y1.t_2;

/**
 * Looks up a package name by provider authority for a fixed set of authorities.
 */
public final class WellKnownProviders {
    public static final WellKnownProviders INSTANCE = new WellKnownProviders();
    /**
     * Several authorities may map to one package, and an authority may map to itself.
     */
    private static final Map<String, String> wellKnownProviders = xf.z_2.C(new h_2<>("com.google.android.gsf.gservices", "com.google.android.gsf"), new h_2<>("com.miui.idprovider", "com.miui.securitycenter"), new h_2<>("com.miui.networkassistant.provider", "com.miui.securitycenter"), new h_2<>("com.xiaomi.providers.appindex", "com.xiaomi.providers.appindex"), new h_2<>("com.miui.personalassistant.widget.external", "com.miui.personalassistant"), new h_2<>("com.miui.whetstone", "com.miui.whetstone"));

    private WellKnownProviders() {
    }

    /**
     * Returns null for any authority not in the table.
     */
    public final String named(String name) {
        t_2.D(name, "name");
        return wellKnownProviders.get(name);
    }
}
