/*
 * A deferred callback bound to a StubApkDialog and an action id; invoking it completes the dialog
 * and returns Unit.
 */
package app.ui.support;

public final class DeferredAction3 implements Provider2 {
    public final int actionId;
    public final StubApkDialog dialog;

    public DeferredAction3(StubApkDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        // Only id 0 completes with false; ids 1 to 4 and any other value complete with true. For
        // example, actionId 0 gives complete(false), and actionId 7 falls to default and gives
        // complete(true).
        switch (this.actionId) {
            case 0:
                this.dialog.complete(false);
                return Unit.INSTANCE;
            case 1:
                this.dialog.complete(true);
                return Unit.INSTANCE;
            case 2:
                this.dialog.complete(true);
                return Unit.INSTANCE;
            case 3:
                this.dialog.complete(true);
                return Unit.INSTANCE;
            case 4:
                this.dialog.complete(true);
                return Unit.INSTANCE;
            default:
                this.dialog.complete(true);
                return Unit.INSTANCE;
        }
    }
}
