/*
 * Supplies either a settings refresh or a ProfileManager, chosen by kind. Kind 0 reads the danmu
 * UI settings through the owner's lazily obtained ProfileManager and publishes them to its
 * settingsState flow. Any other kind fetches a ProfileManager from ThanosManager for the owner's
 * context.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.DanmuUISettings;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsViewModel;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DanmuSettingsSupplier implements Provider2 {
    public final int kind;
    public final DanmuUISettingsViewModel owner;

    public DanmuSettingsSupplier(DanmuUISettingsViewModel danmuSettingsViewModel, int kind) {
        this.kind = kind;
        this.owner = danmuSettingsViewModel;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DanmuUISettingsViewModel danmuSettingsViewModel = this.owner;
                DanmuUISettings danmuUISettings = danmuSettingsViewModel.profileManagerLazy.getValue().getDanmuUISettings();
                // With no stored settings the state flow keeps its current value; Unit is returned
                // either way.
                if (danmuUISettings == null) {
                    return Unit.INSTANCE;
                }
                // The five stored values are copied in this order: alpha, background colour, text
                // colour, text size in sp, duration.
                MetricsHolder metrics = new MetricsHolder(new UiSettings(danmuUISettings.getAlpha(), danmuUISettings.getBackgroundColor(), danmuUISettings.getTextColor(), danmuUISettings.getTextSizeSp(), danmuUISettings.getDuration()));
                MutableStateFlow<MetricsHolder> settingsState = danmuSettingsViewModel.settingsState;
                settingsState.getClass();
                settingsState.setValue(metrics);
                return Unit.INSTANCE;
            default:
                return ThanosManager.from(this.owner.context).getProfileManager();
        }
    }
}
