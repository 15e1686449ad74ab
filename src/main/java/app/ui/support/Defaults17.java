/*
 * Holds one shared ComposableBlock wrapping the TopAppBar lambda, built at class load.
 */
package app.ui.support;

public abstract class Defaults17 {
    public static final ComposableBlock defaultStyle = new ComposableBlock(-1851310267, ComposeLambdas.TopAppBar, false);
}
