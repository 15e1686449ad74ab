/*
 * Holds a fixed map of string names, each paired with a package name, built once as a static
 * constant.
 */
package app.ui.support;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ProxyWhitelist {

    /**
     * Declared as Object, so callers must cast it to Map to look up a key. Some entries map a name
     * to itself.
     */
    public static final Object PROXY_PACKAGES = MapsKt.mapOf(
            new Pair("com.google.android.gsf.gservices", "com.google.android.gsf"),
            new Pair("com.miui.idprovider", "com.miui.securitycenter"),
            new Pair("com.miui.networkassistant.provider", "com.miui.securitycenter"),
            new Pair("com.xiaomi.providers.appindex", "com.xiaomi.providers.appindex"),
            new Pair("com.miui.personalassistant.widget.external", "com.miui.personalassistant"),
            new Pair("com.miui.whetstone", "com.miui.whetstone"));

}
