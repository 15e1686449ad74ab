/*
 * Holds one shared ComposableContent that wraps the ScreenContent lambda and is created once when
 * the class loads.
 */
package app.ui.support;

public abstract class ParamPresets {
    public static final ComposableContent defaultFlags;

    static {
        ScreenContentLambdas screenContent = ScreenContentLambdas.ScreenContent;
        ComposableContent lambda = new ComposableContent(1186922176, screenContent, false);
        defaultFlags = lambda;
    }
}
