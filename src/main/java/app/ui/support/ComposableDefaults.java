/*
 * Holds one shared ComposableContent, built at class load from the AddButton screen lambdas with
 * the flag false.
 */
package app.ui.support;

public abstract class ComposableDefaults {
    public static final ComposableContent DEFAULT_STATE;

    static {
        ScreenContentLambdas screenContentLambdas = ScreenContentLambdas.AddButton;
        DEFAULT_STATE = new ComposableContent(971312007, screenContentLambdas, false);
    }
}
