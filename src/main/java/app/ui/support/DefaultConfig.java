/*
 * Holds one shared StateHolderFactory built from the default parser configuration.
 */
package app.ui.support;

public abstract class DefaultConfig {

    public static final StateHolderFactory DEFAULT =
            new StateHolderFactory(ParserConfig.DEFAULT);
}
