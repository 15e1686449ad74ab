/*
 * Holds one shared composable lambda, built once at class load from the ScreenTitleRow content
 * under a fixed key and with tracking turned off.
 */
package app.ui.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfigHolder2 {
    public static final ComposableLambda defaultConfig;

    static {
        ScreenContentLambdas lambda = ScreenContentLambdas.ScreenTitleRow;
        defaultConfig = ComposableLambdaKt.composableLambdaInstance(1752802952, false, lambda);
    }
}
