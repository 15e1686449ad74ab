/*
 * Pointer input handler that chooses its gesture block by mode: mode 0 runs a PointerTapBlock and
 * any other mode runs a PointerDragBlock. Each block is bound to the same LazyListMeasureScope and
 * run through CoroutineUtils.runWithScope.
 */
package app.ui.support;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final LazyListMeasureScope owner;

    public PointerInputHandler(LazyListMeasureScope measureScope, int mode) {
        this.mode = mode;
        this.owner = measureScope;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation2) {
        switch (mode) {
            case 0:
                Object withScope = CoroutineUtils.runWithScope(pointerInputScope, new PointerTapBlock(null, owner), continuation2);
                // If the block suspended, the suspension marker is returned so the coroutine
                // machinery resumes later; otherwise the handler finishes with Unit.
                if (withScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return withScope;
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0, not only 1, falls through to the drag block.
                Object withScope2 = CoroutineUtils.runWithScope(pointerInputScope, new PointerDragBlock(null, owner), continuation2);
                if (withScope2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return withScope2;
                }
                return Unit.INSTANCE;
        }
    }
}
