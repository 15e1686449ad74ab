/*
 * One pointer-input handler whose four untyped fields are cast according to kind. Kind 0 runs
 * FlowFetcher.fetch with a SwitchLambda2 built from a LongBox, a Provider2, a list and a callback.
 * Any other kind builds press and tap-selection handlers and awaits a DetectTapPressLambda through
 * AppLogger.awaitSuspend. Each branch returns the coroutine suspended marker unchanged, so the
 * caller suspends, and returns Unit otherwise.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

public final class PointerHandlerTask implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The fields must hold the types that the chosen branch casts to; a mismatch throws
     * ClassCastException when the handler is invoked.
     */
    public PointerHandlerTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation3 continuation3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LongBox longBox = (LongBox) this.first;
                ArrayList arrayList = (ArrayList) this.third;
                Function1 function1 = (Function1) this.fourth;
                Object obj = FlowFetcher.fetch(pointerInputScope, null, new SwitchLambda2(longBox, (Provider2) this.second, arrayList, function1, 8), continuation3, 7);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any other result is
                // reduced to Unit.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // This branch handles every kind other than 0.
            default:
                PressHandler pressHandler = new PressHandler((CoroutineScope2) this.first, (MutableState) this.second, (ConfigProvider) this.third, null);
                MutableState mutableValue = (MutableState) this.fourth;
                TapSelectionHandler tapSelectionHandler = new TapSelectionHandler(mutableValue);
                FlowSource asyncAction = FlowFetcher.asyncAction;
                DensityDelegate densityDelegate = new DensityDelegate(pointerInputScope);
                Object awaitSuspend = AppLogger.awaitSuspend(new DetectTapPressLambda(pointerInputScope, pressHandler, tapSelectionHandler, densityDelegate, null), continuation3);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result that is not the suspended marker is replaced by Unit, so the return
                // below is either the marker or Unit.
                if (awaitSuspend != coroutineSingletons) {
                    awaitSuspend = unit;
                }
                return awaitSuspend == coroutineSingletons ? awaitSuspend : unit;
        }
    }
}
