package app.ui.support;

import androidx.compose.runtime.MutableState;

public final class LaunchTask implements Provider2 {
    public final int stateIndex;
    public final CoroutineScope2 scope;
    public final MutableState settings;
    public final ValuePair3 delegate;

    public LaunchTask(CoroutineScope2 scope, MutableState settings, ValuePair3 delegate, int stateIndex) {
        this.stateIndex = stateIndex;
        this.scope = scope;
        this.settings = settings;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Index 0 launches the settings-enable coroutine and any other index launches the scaffold
        // one. The licence state is read when invoke runs, not when the task is built. While it is
        // not activated, a toast is shown instead of launching anything.
        switch (this.stateIndex) {
            case 0:
                LicenseState.Status settings = (LicenseState.Status) this.settings.getValue();
                if (!settings.activated) {
                    ToastHelper.instance.show();
                } else {
                    SettingsEnableCoroutine settingsEnableCoroutine = new SettingsEnableCoroutine(this.delegate, null);
                    o94.Oooo0(this.scope, null, null, settingsEnableCoroutine, 3);
                }
                return Unit.INSTANCE;
            default:
                LicenseState.Status currentSettings = (LicenseState.Status) this.settings.getValue();
                if (!currentSettings.activated) {
                    ToastHelper.instance.show();
                } else {
                    ScaffoldStateCoroutine scaffoldStateCoroutine = new ScaffoldStateCoroutine(this.delegate, null);
                    o94.Oooo0(this.scope, null, null, scaffoldStateCoroutine, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
