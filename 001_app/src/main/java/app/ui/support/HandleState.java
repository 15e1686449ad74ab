package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Worker that holds one StateHandle, fixed at construction.
 */
public final class HandleState extends BaseWorker {
    public final StateHandle handle;

    public HandleState(StateHandle handle) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
