/*
 * Routes one callback into an AppListViewModel, with the branch fixed by kind at construction.
 * Kinds 0 and 1 cast the argument to AppSetFilterItem and store it in uiState by compare-and-set,
 * passing it in different positions of AppListState.copy. Kind 2 and any other kind cast it to
 * Boolean and launch ToggleStateCoroutine or EnabledStateCoroutine in the view model's scope.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class ActionHandler implements Function1 {
    /**
     * Values other than 0, 1 and 2 all take the default branch, so an out-of-range kind is not
     * rejected.
     */
    public final int kind;
    public final AppListViewModel state;

    public ActionHandler(AppListViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AppSetFilterItem item = (AppSetFilterItem) obj;
                AppListViewModel appListViewModel = this.state;
                MutableFlowState flow;
                Object value;
                // retry until the state update is applied atomically
                do {
                    // Each pass rereads uiState; a failed compareAndSet means it changed after
                    // getValue, so the copy is rebuilt from the newer value and no concurrent
                    // update is lost.
                    flow = appListViewModel.uiState;
                } while (!flow.compareAndSet(value = flow.getValue(), AppListState.copy((AppListState) value, null, item, null, 29)));
                return Unit.INSTANCE;
            }
            case 1: {
                AppSetFilterItem item = (AppSetFilterItem) obj;
                AppListViewModel appListViewModel = this.state;
                MutableFlowState flow;
                Object value;
                // retry until the state update is applied atomically
                do {
                    flow = appListViewModel.uiState;
                } while (!flow.compareAndSet(value = flow.getValue(), AppListState.copy((AppListState) value, null, null, item, 27)));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppListViewModel appListViewModel = this.state;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(appListViewModel), null, null, new ToggleStateCoroutine(appListViewModel, booleanValue, null), 3);
                return Unit.INSTANCE;
            }
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppListViewModel appListViewModel = this.state;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(appListViewModel), null, null, new EnabledStateCoroutine(appListViewModel, booleanValue, null), 3);
                return Unit.INSTANCE;
        }
    }
}
