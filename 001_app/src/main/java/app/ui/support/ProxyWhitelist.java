package app.ui.support;

public abstract class ProxyWhitelist {

    /**
     * Each pair links a first string to a second. In two pairs both strings are identical.
     */
    public static final Object PROXY_PACKAGES = ListFactory.ofPairs(
            new Pair2("com.google.android.gsf.gservices", "com.google.android.gsf"),
            new Pair2("com.miui.idprovider", "com.miui.securitycenter"),
            new Pair2("com.miui.networkassistant.provider", "com.miui.securitycenter"),
            new Pair2("com.xiaomi.providers.appindex", "com.xiaomi.providers.appindex"),
            new Pair2("com.miui.personalassistant.widget.external", "com.miui.personalassistant"),
            new Pair2("com.miui.whetstone", "com.miui.whetstone"));

}
