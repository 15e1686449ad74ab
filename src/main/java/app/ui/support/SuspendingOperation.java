/*
 * Suspending call over an OperationScope and a LayoutBoundsProvider, also carrying
 * LifecycleCallbacks2 members.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public interface SuspendingOperation extends LifecycleCallbacks2 {
    Object operate(OperationScope scope, LayoutBoundsProvider boundsProvider, Continuation continuation);
}
