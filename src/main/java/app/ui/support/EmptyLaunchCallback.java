/*
 * Launch callback that ignores both outcomes, for callers that need a LaunchPackageCallback but
 * react to neither.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.infinite.LaunchPackageCallback;

 public final class EmptyLaunchCallback extends LaunchPackageCallback {
    @Override
    public final void onErrorMain(String errorMessage, int errorCode) {
    }

    @Override
    public final void onSuccessMain() {
    }
 }
