package app.ui.support;

/**
 * Shared lambda instances created once at class initialization, each with its own fixed numeric
 * key.
 */
public abstract class ButtonTokens {
    public static final ComposableLambda TOKEN_1 = new ComposableLambda(-606066684, ScreenContentLambdas.FEATURE_INFO_ICON, false);
    public static final ComposableLambda TOKEN_2 = new ComposableLambda(61897452, ComposeLambdas.OK_TEXT_BUTTON_ALT, false);
    public static final ComposableLambda TOKEN_3 = new ComposableLambda(-1923063035, ScreenContentLambdas.MORE_BUTTON, false);
    public static final ComposableLambda TOKEN_4 = new ComposableLambda(-1919137949, ComposeLambdas.CONFIRM_DIALOG_BUTTON, false);
    public static final ComposableLambda TOKEN_5 = new ComposableLambda(1666288065, ScreenContentLambdas.SEARCH_BUTTON_ALT, false);
    public static final ComposableLambda TOKEN_6 = new ComposableLambda(-2004077270, ComposeLambdas.FLOATING_TOOLBAR, false);
    public static final ComposableLambda TOKEN_7 = new ComposableLambda(-727947342, ScreenContentLambdas.EMPTY_TITLE_ROW, false);
    public static final ComposableLambda TOKEN_8 = new ComposableLambda(730972507, ScreenContentLambdas.EXTERNAL_LINK_BUTTON, false);
}
