/*
 * A WindowLayoutSource in which addListener checks the context for null and runs a TaskDispatcher
 * built from the callback and 25 on the given executor. removeListener only checks the callback
 * for null and keeps no registration.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.concurrent.Executor;

public final class WindowLayoutSourceImpl implements WindowLayoutSource {
    @Override
    public final void removeListener(ValueConsumer2 valueConsumer2) {
        Intrinsics.checkNotNullParameter(valueConsumer2, "callback");
    }

    @Override
    public final void addListener(Context context, Executor executor, ValueConsumer2 valueConsumer2) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The callback is not stored, so nothing links it to a later removeListener call.
        executor.execute(new TaskDispatcher(valueConsumer2, 25));
    }
}
