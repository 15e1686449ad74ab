package app.ui.support;


import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;
/**
 * Worker that holds one SavedStateHandle, fixed at construction.
 */
public final class HandleState extends BaseWorker {
    public final SavedStateHandle handle;

    public HandleState(SavedStateHandle handle) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
