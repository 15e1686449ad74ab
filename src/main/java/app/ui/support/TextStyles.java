package app.ui.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyles {
    /**
     * Shared composable instance created once at class load and reused by all callers. Its content
     * is an empty composable (AndroidViewSetter kinds 15 to 29 all do the same: skip the group).
     */
    public static final ComposableLambda Default = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, AndroidViewSetter.APPLY_ACTION_16);
}
