/*
 * A ContextWrapper with no overrides. The one-argument constructor rejects a null context, while
 * the two-argument one ignores its int and skips that check.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;

public final class ThemedContextWrapper extends ContextWrapper {
    public ThemedContextWrapper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ThemedContextWrapper(Context context, int i) {
        super(context);
    }
}
