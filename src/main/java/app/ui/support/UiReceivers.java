/*
 * Groups a state function, a UI receiver and a hint receiver for later use.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class UiReceivers {
    public final SuspendFunction state;
    public final AnimationOwner uiReceiver;
    public final EventDispatcher hintReceiver;

    /**
     * Only the two receivers are null-checked, so the state function may be stored as null.
     */
    public UiReceivers(SuspendFunction suspendFunction, AnimationOwner animationOwner, EventDispatcher eventDispatcher, Provider2 provider2) {
        Intrinsics.checkNotNullParameter(animationOwner, "uiReceiver");
        Intrinsics.checkNotNullParameter(eventDispatcher, "hintReceiver");
        this.state = suspendFunction;
        this.uiReceiver = animationOwner;
        this.hintReceiver = eventDispatcher;
    }
}
