/*
 * Exposes one shared ComposableLambda constant, taken from the LambdaDefaults singleton.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Constants6 {
    public static final ComposableLambda defaults = LambdaDefaults.INSTANCE;
}
