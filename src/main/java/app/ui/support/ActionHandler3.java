/*
 * Adapts an ErrorEmitter to a one-argument callback on an OnlineProfileItem and picks its action
 * by the index fixed at construction. Each call casts its argument, so any other type throws
 * ClassCastException, and each branch returns Unit.
 */
package app.ui.support;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ActionHandler3 implements Function1 {
    /**
     * Fixed per instance; it selects the branch on every invoke call.
     */
    public final int index;
    public final ErrorEmitter owner;

    public ActionHandler3(ErrorEmitter errorEmitter, int index) {
        this.index = index;
        this.owner = errorEmitter;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        OnlineProfileItem it = (OnlineProfileItem) obj;
        // Index 0 launches ErrorLaunchBlock in the emitter's scope. Index 1 and any other value
        // emit the item directly. Every branch rejects a null item.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorEmitter errorEmitter = owner;
                CoroutineScope errorScope = ViewModelKt.getViewModelScope(errorEmitter);
                // The launched block gets the emitter, the item and the view model scope; launch
                // returns at once, so invoke never waits for that work.
                BuildersKt.launch(ViewModelKt.getViewModelScope(errorEmitter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorLaunchBlock(errorEmitter, it, errorScope, null));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                owner.emit(it);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorEmitter emitter = this.owner;
                // Throws NullPointerException here if owner is null, before emit runs.
                emitter.getClass();
                emitter.emit(it);
                return Unit.INSTANCE;
        }
    }
}
