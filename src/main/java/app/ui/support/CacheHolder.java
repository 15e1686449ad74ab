/*
 * Builds one shared StateHolderFactory when the class loads, backed by a DefaultValueFactory
 * created with 14.
 */
package app.ui.support;

public abstract class CacheHolder {
    public static final StateHolderFactory instance;

    static {
        StateHolderFactory stateHolderFactory;
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(14);
        instance = stateHolderFactory = new StateHolderFactory(defaultValueFactory);
    }
}
