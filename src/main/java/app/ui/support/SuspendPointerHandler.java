/*
 * Pointer input handler whose invoke wraps block in one of two collectors, chosen by which
 * constructor set kind.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final Observer2 block;
    /**
     * Set to 0 by the OuterCaller constructor and 1 by the LoadRetryPolicy one. invoke casts owner
     * according to this value, so owner and kind always come from the same constructor.
     */
    public final int kind;
    public final Object owner;

    public SuspendPointerHandler(Observer2 observer2, OuterCaller outerCaller) {
        this.block = observer2;
        this.owner = outerCaller;
        this.kind = 0;
    }

    public SuspendPointerHandler(LoadRetryPolicy nodeCoordinator, Observer2 observer2) {
        this.owner = nodeCoordinator;
        this.block = observer2;
        this.kind = 1;
    }

    @Override
    public final Object invoke(InputScope scope, ContinuationHandle continuation) {
        // Both branches pass COROUTINE_SUSPENDED through so the caller suspends, and otherwise
        // report completion as Unit.INSTANCE.
        switch (this.kind) {
            // Reads density from the node behind the scope, fixes it in a HardcodedDensity and
            // runs an OwnerPointerInputCollector through CoroutineUtils.runScoped. The scope must
            // be a SuspendDensityHost, or the cast throws.
            case 1:
                SuspendDensityHost host = (SuspendDensityHost) scope;
                host.getClass();
                DensityValue density = NodeLookup.requireNode(host).density;
                HardcodedDensity hardcodedDensity = new HardcodedDensity(density);
                Object result = CoroutineUtils.runScoped(scope, new OwnerPointerInputCollector((LoadRetryPolicy) this.owner, hardcodedDensity, this.block, null), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            // Kind 0 lands here and awaits a PointerInputCollector, built from the scope, block
            // and OuterCaller, through AppLogger.awaitSuspend.
            default:
                Object awaited = AppLogger.awaitSuspend(new PointerInputCollector(scope, this.block, (OuterCaller) this.owner, null), continuation);
                return awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? awaited : Unit.INSTANCE;
        }
    }
}
