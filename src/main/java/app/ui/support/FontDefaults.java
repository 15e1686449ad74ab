package app.ui.support;

/**
 * Holds a shared composable lambda.
 */
public abstract class FontDefaults {

    /**
     * Built once when the class loads and shared by every reader of DEFAULT_FONT.
     */
    public static final ComposableLambda DEFAULT_FONT =
        new ComposableLambda(-813639903, ContentLambdas.fontContent, false);
}
