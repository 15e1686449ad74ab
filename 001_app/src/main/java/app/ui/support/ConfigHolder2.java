package app.ui.support;

public abstract class ConfigHolder2 {
    public static final ComposableLambda defaultConfig;

    static {
        ScreenContentLambdas lambda = ScreenContentLambdas.ScreenTitleRow;
        // Wraps the ScreenTitleRow lambda once, at class load, for shared reuse.
        defaultConfig = new ComposableLambda(1752802952, lambda, false);
    }
}
