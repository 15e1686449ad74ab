/*
 * Holds one shared composable lambda that wraps TypographyPalette.DEFAULT under a fixed integer
 * key, with tracking off, and is created once at class load.
 */
package app.ui.support;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultAnimationSpec {
    public static final ComposableLambdaImpl defaultSpec;

    static {
        defaultSpec = new ComposableLambdaImpl(-896882410, false, TypographyPalette.DEFAULT);
    }
}
