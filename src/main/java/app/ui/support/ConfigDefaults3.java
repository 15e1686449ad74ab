/*
 * Holds one shared ComposableBlock, built once at class initialization.
 */
package app.ui.support;

public abstract class ConfigDefaults3 {
    public static final ComposableBlock defaultConfig;

    static {
        defaultConfig = new ComposableBlock(996639038, ContentStyle.DEFAULT, false);
    }
}
