/*
 * Reports the result of a package removal. On success it runs successAction; on failure it passes
 * the error message to errorAction. In both cases the owner's loadApps is called after the action.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.infinite.RemovePackageCallback;

public final class PackageRemovalCallback extends RemovePackageCallback {

    public final ResultConsumer errorAction;
    public final InfiniteActionRunnable successAction;
    public final InfiniteZViewModel owner;
    public PackageRemovalCallback(InfiniteZViewModel owner, InfiniteActionRunnable successAction, ResultConsumer errorAction) {
        this.owner = owner;
        this.successAction = successAction;
        this.errorAction = errorAction;
    }

    @Override
    public final void onSuccessMain() {
        successAction.run();
        owner.loadApps();
    }

    @Override
    public final void onErrorMain(String errorMessage, int errorCode) {
        errorAction.accept(errorMessage);
        owner.loadApps();
    }
}
