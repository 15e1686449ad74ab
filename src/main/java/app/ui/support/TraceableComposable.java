/*
 * Two-argument composable lambda that shows a method-trace view for the class and method names it
 * was given. When composition allows skipping, it skips its group instead.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TraceableComposable extends LambdaBase implements BiInvokable {
    final String className;
    final String methodName;

    public TraceableComposable(String className, String methodName) {
        super(2);
        this.className = className;
        this.methodName = methodName;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer marker = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Low bits equal to 2 mean no inputs changed. Only then, and only while the composer is
        // skipping, is the group skipped.
        boolean shouldRender = (flags & 3) != 2;
        int forceFlag = flags & 1;
        ComposerImpl state = (ComposerImpl) marker;
        if ((shouldRender || !state.getSkipping())) {
            MethodTraceView.show(this.className, this.methodName, state);
        } else {
            state.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
