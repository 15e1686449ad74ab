/*
 * Builds one shared StateHolderFactory when the class loads, from a ConfigFactory2 given 21.
 */
package app.ui.support;

public abstract class Defaults4 {
    public static final StateHolderFactory DEFAULT;

    static {
        ConfigFactory2 defaultConfig = new ConfigFactory2(21);
        DEFAULT = new StateHolderFactory(defaultConfig);
    }
}
