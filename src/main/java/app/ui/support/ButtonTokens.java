/*
 * Wraps eight content blocks, five from ScreenContentLambdas and three from ComposeLambdas, as
 * static ComposableLambda fields; each block is read once, when this class is initialized, and the
 * resulting wrapper is then shared by every reader of that field.
 */
package app.ui.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambda instances created once at class initialization, each with its own fixed numeric
 * key.
 */
public abstract class ButtonTokens {
    /**
     * Every field follows the same three-argument form (a key, false, and the block to wrap), so a
     * new token is added the same way.
     */
    public static final ComposableLambda TOKEN_1 = ComposableLambdaKt.composableLambdaInstance(-606066684, false, ScreenContentLambdas.FeatureInfoIcon);
    public static final ComposableLambda TOKEN_2 = ComposableLambdaKt.composableLambdaInstance(61897452, false, ComposeLambdas.OK_TEXT);
    public static final ComposableLambda TOKEN_3 = ComposableLambdaKt.composableLambdaInstance(-1923063035, false, ScreenContentLambdas.MoreButton);
    public static final ComposableLambda TOKEN_4 = ComposableLambdaKt.composableLambdaInstance(-1919137949, false, ComposeLambdas.CONFIRM_TEXT);
    public static final ComposableLambda TOKEN_5 = ComposableLambdaKt.composableLambdaInstance(1666288065, false, ScreenContentLambdas.SearchButtonAlt);
    public static final ComposableLambda TOKEN_6 = ComposableLambdaKt.composableLambdaInstance(-2004077270, false, ComposeLambdas.FLOATING_TOOLBAR_CONTENT);
    public static final ComposableLambda TOKEN_7 = ComposableLambdaKt.composableLambdaInstance(-727947342, false, ScreenContentLambdas.EmptyTitleRow);
    public static final ComposableLambda TOKEN_8 = ComposableLambdaKt.composableLambdaInstance(730972507, false, ScreenContentLambdas.ExternalLinkButton);
}
