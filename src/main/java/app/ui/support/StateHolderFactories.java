/*
 * Builds two shared StateHolderFactory instances, PRIMARY and SECONDARY, once when the class
 * loads. Each wraps its own DefaultValueFactory created with the same argument.
 */
package app.ui.support;

public abstract class StateHolderFactories {
    public static final StateHolderFactory PRIMARY;
    public static final StateHolderFactory SECONDARY;

    static {
        final DefaultValueFactory factory = new DefaultValueFactory(29);
        PRIMARY = new StateHolderFactory(factory);
        final DefaultValueFactory factory2 = new DefaultValueFactory(29);
        new StateHolderFactory(factory2);
        final DefaultValueFactory factory3 = new DefaultValueFactory(29);
        SECONDARY = new StateHolderFactory(factory3);
    }
}
