/*
 * Exposes two composable lambdas that are each built once when the class loads. Each wraps a
 * different lambda object under its own fixed integer key and is created with tracking switched
 * off.
 */
package app.ui.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorSchemes
{
    public static final ComposableLambda lightScheme;
    public static final ComposableLambda darkScheme;
    static 
    {
        ComposeLambdas composelambdas = ComposeLambdas.SCAFFOLD_ACTIONS_2;
        // The false argument is the tracked flag in the Compose runtime, so this instance is
        // untracked.
        lightScheme = ComposableLambdaKt.composableLambdaInstance(0x46382a5a, false, composelambdas);
        ComposableLambdaFactory composablelambdafactory = ComposableLambdaFactory.STATE_PROGRESS_B;
        darkScheme = ComposableLambdaKt.composableLambdaInstance(0xe64e7586, false, composablelambdafactory);
    }
}
