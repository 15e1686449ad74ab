/*
 * Holds three ComposableLambda singletons built once when the class loads. Each one wraps a lambda
 * taken from ScreenContentLambdas or ComposeLambdas with a fixed integer key and the flag false.
 */
package app.ui.support;

public abstract class SpecConstants {
    public static final ComposableLambda SPEC_ENTER;
    public static final ComposableLambda SPEC_EXIT;
    public static final ComposableLambda SPEC_DEFAULT;

    static {
        ScreenContentLambdas screenContentLambdas = ScreenContentLambdas.ThemePreviewSurface;
        SPEC_ENTER = new ComposableLambda(1392012807, screenContentLambdas, false);
        ComposeLambdas composeLambdas = ComposeLambdas.DividerItem;
        SPEC_EXIT = new ComposableLambda(1768941633, composeLambdas, false);
        ScreenContentLambdas screenContentLambdas2 = ScreenContentLambdas.ContentRowI;
        SPEC_DEFAULT = new ComposableLambda(-788244078, screenContentLambdas2, false);
    }
}
