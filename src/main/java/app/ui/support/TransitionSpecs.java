/*
 * Holds three shared ComposableLambda instances, created once when the class loads, each wrapping
 * one ScreenContentLambdas entry with the flag false.
 */
package app.ui.support;

public abstract class TransitionSpecs {
    public static final ComposableLambda fastSpec = new ComposableLambda(-1404473740, ScreenContentLambdas.CleanActionTitle, false);
    public static final ComposableLambda mediumSpec = new ComposableLambda(1538386441, ScreenContentLambdas.SearchButton, false);
    public static final ComposableLambda slowSpec = new ComposableLambda(538480064, ScreenContentLambdas.SettingsButton, false);
}
