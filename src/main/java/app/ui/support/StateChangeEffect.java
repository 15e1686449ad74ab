/*
 * Runs one of two modal-sheet actions, chosen by which constructor built it. Kind 0 launches a
 * hide coroutine only when the sheet's draggable state accepts Hidden, and runs
 * SheetHideCompletion with the callback when that job ends. Kind 1 branches on the ordinal of the
 * sheet's current value. It either calls the callback directly or launches one of two hide
 * coroutines in the stored scope.
 */
package app.ui.support;



import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
public final class StateChangeEffect implements Provider2 {
    public final int kind;
    public final ModalSheetController state;
    public final Provider2 callback;
    public final CoroutineScope scope;

    /**
     * Parameter order selects the kind: the scope as the second argument gives kind 0, and the
     * provider as the second argument gives kind 1.
     */
    public StateChangeEffect(ModalSheetController modalSheetController, CoroutineScope providerHolder2, Provider2 provider2) {
        this.kind = 0;
        this.state = modalSheetController;
        this.scope = providerHolder2;
        this.callback = provider2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ModalSheetController modalSheetController = this.state;
                // If the state rejects Hidden, nothing is launched and the callback is not run. A
                // null result fails when it is unboxed.
                if ((Boolean) modalSheetController.draggableState.state.invoke(ModalSheetValue.Hidden)) {
                    // invokeOnCompletion runs the handler once the launched job finishes, whether
                    // it completes normally, fails or is cancelled.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSheetEffect(modalSheetController, null)).invokeOnCompletion(new SheetHideCompletion(modalSheetController, this.callback, 0));
                }
                return Unit.INSTANCE;
            default:
                ModalSheetController modalSheetController2 = this.state;
                // The branches depend on the enum's declaration order. Ordinal 1 calls the
                // callback, ordinal 2 launches SheetStateHideAction and any other ordinal launches
                // SheetHideContinuation, so reordering the enum changes the behaviour.
                int ordinal = modalSheetController2.getCurrentValue().ordinal();
                if (ordinal != 1) {
                    CoroutineScope providerHolder2 = this.scope;
                    if (ordinal != 2) {
                        BuildersKt.launch(providerHolder2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetHideContinuation(modalSheetController2, null));
                    } else {
                        BuildersKt.launch(providerHolder2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetStateHideAction(modalSheetController2, null));
                    }
                } else {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public StateChangeEffect(ModalSheetController modalSheetController, Provider2 provider2, CoroutineScope providerHolder2) {
        this.kind = 1;
        this.state = modalSheetController;
        this.callback = provider2;
        this.scope = providerHolder2;
    }
}
