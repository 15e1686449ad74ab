/*
 * Continuation state for a suspended NotificationSearcher.loadNotificationPage call. It holds
 * saved locals and the label, and on resume stores the result and re-enters that method, passing
 * itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final NotificationSearcher this$0;

    public SuspendContinuation12(NotificationSearcher notificationSearcher, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = notificationSearcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the Kotlin coroutine pattern uses to mark a resumed
        // call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNotificationPage(null, this);
    }
}
