package app.ui.support;

/**
 * Kind 0 hides the sheet when allowed and then runs the callback. Kind 1 branches on the sheet's
 * current value.
 */
public final class StateChangeEffect implements Provider2 {
    public final int kind;
    public final ModalSheetController state;
    public final Provider2 callback;
    public final ProviderHolder2 scope;

    public StateChangeEffect(ModalSheetController modalSheetController, ProviderHolder2 providerHolder2, Provider2 provider2) {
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
                // The hide is launched only when the draggable state accepts Hidden. Otherwise
                // nothing runs and the callback is never called.
                if ((Boolean) modalSheetController.draggableState.state.invoke(ModalSheetValue.Hidden)) {
                    BuildersKt.launch(this.scope, null, null, new HideSheetEffect(modalSheetController, null), 3).invokeOnCompletion(new SheetHideCompletion(modalSheetController, this.callback, 0));
                }
                return Unit.INSTANCE;
            default:
                ModalSheetController modalSheetController2 = this.state;
                // Ordinal 1 runs the callback directly without a coroutine. Ordinal 2 launches
                // SheetStateHideAction, and any other value launches SheetHideContinuation.
                int ordinal = modalSheetController2.getCurrentValue().ordinal();
                if (ordinal != 1) {
                    ProviderHolder2 providerHolder2 = this.scope;
                    if (ordinal != 2) {
                        BuildersKt.launch(providerHolder2, null, null, new SheetHideContinuation(modalSheetController2, null), 3);
                    } else {
                        BuildersKt.launch(providerHolder2, null, null, new SheetStateHideAction(modalSheetController2, null), 3);
                    }
                } else {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only the argument order tells the constructors apart. Scope before callback gives kind 0,
     * and callback before scope gives kind 1.
     */
    public StateChangeEffect(ModalSheetController modalSheetController, Provider2 provider2, ProviderHolder2 providerHolder2) {
        this.kind = 1;
        this.state = modalSheetController;
        this.callback = provider2;
        this.scope = providerHolder2;
    }
}
