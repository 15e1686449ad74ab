package app.ui.support;


import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

public final class AppInfoToggle implements Callback {
    public final AppInfo appInfo;
    public final List apps;
    public final State settings;
    public final AppListViewModel viewModel;

    public AppInfoToggle(List apps, AppListViewModel viewModel, AppInfo appInfo, State settings) {
        this.apps = apps;
        this.viewModel = viewModel;
        this.appInfo = appInfo;
        this.settings = settings;
    }

    @Override
    public final Object onSelected(Object obj) {
        // The selected value must be a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // While the licence state is not activated and the list already holds three or more apps,
        // only a toast is shown and nothing is toggled.
        if (!((LicenseState.Status) settings.getValue()).activated && apps.size() >= 3) {
            ToastHelper.INSTANCE.show();
        } else {
            AppInfo appInfo = this.appInfo;
            AppListViewModel viewModelVar = viewModel;
            // The toggle job runs in the view model's scope.
            CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModelVar), null, null, new ToggleAppJob(appInfo, booleanValue, viewModelVar, null), 3);
        }
        return Unit.INSTANCE;
    }
}
