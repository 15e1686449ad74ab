/*
 * Holds one ComposableLambda, built once at class load around DefaultConfigContent.INSTANCE, as
 * the shared DEFAULT_CONFIG value.
 */
package app.ui.support;

public abstract class DefaultConfigHolder {
    public static final ComposableLambda DEFAULT_CONFIG;

    static {
        DefaultConfigContent config = DefaultConfigContent.INSTANCE;
        ComposableLambda composableLambda = new ComposableLambda(-1555165631, config, false);
        DEFAULT_CONFIG = composableLambda;
    }
}
