/*
 * Click handler for an app entry that works against a PkgSetController and branches on the
 * selectionMode flag of the current state value. When the flag is set, kind 0 calls
 * exitSelectionMode. Otherwise kind 0 rewrites uiState through logs.copy and then toggles the
 * app's selection. Any other kind toggles the app's selection while selectionMode is set, and
 * otherwise launches a SyncCoroutine for the app in the controller's view model scope.
 */
package app.ui.support;



import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

public final class PkgSyncAction implements Provider2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PkgSetController store;
    public final /* synthetic */ State state;
    public final /* synthetic */ AppInfo appInfo;

    public /* synthetic */ PkgSyncAction(PkgSetController source, AppInfo tile, State home, int kind) {
        this.kind = kind;
        this.store = source;
        this.appInfo = tile;
        this.state = home;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0:
                logs logs = (logs) this.state.getValue();
                PkgSetController pkgSetController = this.store;
                if (logs.selectionMode) {
                    pkgSetController.exitSelectionMode();
                    break;
                } else {
                    SnapshotStateFlow snapshotStateFlow = pkgSetController.uiState;
                    // Compare-and-set loop that rereads uiState and retries whenever another
                    // writer changed it between the read and the write, so a concurrent update is
                    // never overwritten.
                    do {
                        value = snapshotStateFlow.getValue();
                    } while (!snapshotStateFlow.compareAndSet(value, logs.copy((logs) value, false, false, true, null, 11)));
                    AppInfo appInfo3 = this.appInfo;
                    Pkg fromAppInfo = Pkg.fromAppInfo(appInfo3);
                    pkgSetController.toggleSelection(fromAppInfo);
                    break;
                }
            default:
                logs logs2 = (logs) this.state.getValue();
                PkgSetController pkgSetController2 = this.store;
                AppInfo appInfo4 = this.appInfo;
                if (logs2.selectionMode) {
                    Pkg fromAppInfo2 = Pkg.fromAppInfo(appInfo4);
                    pkgSetController2.toggleSelection(fromAppInfo2);
                    break;
                } else {
                    // Builds the Pkg from the package name and user id, whereas the selection
                    // branch above uses Pkg.fromAppInfo.
                    Pkg newPkg = Pkg.newPkg(appInfo4.getPkgName(), appInfo4.getUserId());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pkgSetController2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(pkgSetController2, newPkg, null));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
