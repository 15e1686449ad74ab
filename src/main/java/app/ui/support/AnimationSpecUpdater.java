/*
 * Applies one edited setting from a Compose callback to the danmu UI settings. The constructor
 * fixes which setting through caseIndex. Each invoke reads the latest settings from the
 * MetricsHolder in stateHolder, builds a changed copy with UiSettings.copy and hands it to
 * updateUISettings on the view model. The argument must be an Integer for cases 0 and 1 and a
 * Float for every other case, or the cast throws; the state value must likewise be a
 * MetricsHolder.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsViewModel;

import kotlin.Unit;

public final class AnimationSpecUpdater implements Function1 {
    public final int caseIndex;
    public final DanmuUISettingsViewModel animatable;
    public final MutableState stateHolder;

    public AnimationSpecUpdater(DanmuUISettingsViewModel danmuSettingsViewModel, MutableState mutableValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.animatable = danmuSettingsViewModel;
        this.stateHolder = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 3 each handle their own value; any other caseIndex falls to the default
        // branch, which turns its Float into a long before copying.
        switch (this.caseIndex) {
            case 0:
                int backgroundColor = (Integer) obj;
                DanmuUISettingsViewModel pageLifecycle = this.animatable;
                pageLifecycle.updateUISettings(UiSettings.copy(((MetricsHolder) this.stateHolder.getValue()).settings, 0.0f, backgroundColor, 0, 0, 0L, 29));
                return Unit.INSTANCE;
            case 1:
                int textColor = (Integer) obj;
                DanmuUISettingsViewModel pageLifecycle2 = this.animatable;
                pageLifecycle2.updateUISettings(UiSettings.copy(((MetricsHolder) this.stateHolder.getValue()).settings, 0.0f, 0, textColor, 0, 0L, 27));
                return Unit.INSTANCE;
            case 2:
                float alpha = (Float) obj;
                DanmuUISettingsViewModel pageLifecycle3 = this.animatable;
                pageLifecycle3.updateUISettings(UiSettings.copy(((MetricsHolder) this.stateHolder.getValue()).settings, alpha, 0, 0, 0, 0L, 30));
                return Unit.INSTANCE;
            case 3:
                float textSizeSp = (Float) obj;
                DanmuUISettingsViewModel pageLifecycle4 = this.animatable;
                UiSettings uiSettings4 = ((MetricsHolder) this.stateHolder.getValue()).settings;
                // The Float is truncated toward zero, not rounded, so 14.9 becomes 14.
                pageLifecycle4.updateUISettings(UiSettings.copy(uiSettings4, 0.0f, 0, 0, (int) textSizeSp, 0L, 23));
                return Unit.INSTANCE;
            default:
                float durationSeconds = (Float) obj;
                DanmuUISettingsViewModel pageLifecycle5 = this.animatable;
                UiSettings uiSettings5 = ((MetricsHolder) this.stateHolder.getValue()).settings;
                // The int cast binds before the multiply, so fractional seconds are dropped first:
                // 2.7 becomes 2 and then 2000L, never 2700L.
                pageLifecycle5.updateUISettings(UiSettings.copy(uiSettings5, 0.0f, 0, 0, 0, (int) durationSeconds * 1000L, 15));
                return Unit.INSTANCE;
        }
    }
}
