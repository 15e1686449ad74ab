/*
 * Holds two shared ComposableContent instances, built once in the static initializer, that wrap
 * the enter and exit lambdas from DefaultContentLambdas under fixed integer keys.
 */
package app.ui.support;

public abstract class DefaultTransitionSpecs {
    public static final ComposableContent enterSpec;
    public static final ComposableContent exitSpec;

    static {
        DefaultContentLambdas enterContent = DefaultContentLambdas.enterContent;
        enterSpec = new ComposableContent(768950634, enterContent, false);
        DefaultContentLambdas exitContent = DefaultContentLambdas.exitContent;
        exitSpec = new ComposableContent(1648424893, exitContent, false);
    }
}
