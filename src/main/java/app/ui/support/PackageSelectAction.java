/*
 * Performs one action for a single app, chosen from the selection state each time it runs. In
 * editing mode it toggles the app's Pkg in the view model's selection. Otherwise it builds an
 * AppPkg from the app's package name and user id, then launches LaunchFreezedAppCoroutine in the
 * view model's scope with default start. Both branches return Unit.
 */
package app.ui.support;




import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

import daldetor.apps.thanox.core.proto.common.AppPkg;

public final class PackageSelectAction implements Provider2 {
    public final AppInfo appInfo;
    public final State selectionState;
    public final SyncController viewModel;

    public PackageSelectAction(SyncController appListViewModel, AppInfo appInfo, State snapshotState) {
        this.viewModel = appListViewModel;
        this.appInfo = appInfo;
        this.selectionState = snapshotState;
    }

    @Override
    public final Object invoke() {
        // The state is read on every invocation, so switching editing mode changes the next call
        // without rebuilding this object.
        if (((AppSelectionState) this.selectionState.getValue()).isEditingMode) {
            SyncController appListViewModel = this.viewModel;
            appListViewModel.getClass();
            AppInfo appInfo = this.appInfo;
            Intrinsics.checkNotNullParameter(appInfo, "app");
            Pkg fromAppInfo = Pkg.fromAppInfo(appInfo);
            // fromAppInfo must return a non-null Pkg, or checkNotNull throws before any toggle
            // happens.
            Intrinsics.checkNotNull(fromAppInfo);
            appListViewModel.togglePkg(fromAppInfo);
        } else {
            AppPkg build = AppPkg.newBuilder().setPkgName(this.appInfo.getPkgName()).setUserId(this.appInfo.getUserId()).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            SyncController appListViewModel2 = this.viewModel;
            appListViewModel2.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(appListViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchFreezedAppCoroutine(build, null));
        }
        return Unit.INSTANCE;
    }
}
