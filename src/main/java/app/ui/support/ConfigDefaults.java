package app.ui.support;

public abstract class ConfigDefaults {

    public static final DelegatingAdapter DefaultConfig;

    static {
        // Reading the key makes sure its class is initialised first.
        int index = ConfigKeys.FIRST;
        // Built once at class load and shared by every reader of DefaultConfig.
        CaseFactory factory = new CaseFactory(18);
        DefaultConfig = new DelegatingAdapter(factory);
    }

}
