package github.tornaco.thanos.android.module.profile.engine.danmu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.profile.DanmuUISettings
import github.tornaco.android.thanos.core.profile.ProfileManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.ui.support.MetricsHolder as DanmuUiSettingsState
import app.ui.support.UiSettings as DanmuUiSettingsValues

@SuppressLint("StaticFieldLeak")
class DanmuUISettingsViewModel(
    @JvmField val context: Context
) : ViewModel() {

    private var updateJob: Job? = null
    /**
     * The profile manager is looked up on first use rather than when the view model is built.
     */
    @JvmField
    val profileManagerLazy: Lazy<ProfileManager> = lazy {
        // The same lookup as DanmuSettingsSupplier's kinds other than 0.
        ThanosManager.from(context).profileManager
    }

    val profileManager: ProfileManager
        get() = profileManagerLazy.value

    // Until the stored settings are loaded (DanmuSettingsSupplier kind 0), and when none are stored:
    // the danmu's own defaults (ProfileUiHandle with no settings: opaque, no background, the lane's
    // 4000 ms), white text and the one value the first commit gave (16) as textSizeSp.
    @JvmField
    val settingsState = MutableStateFlow(
        DanmuUiSettingsState(
            DanmuUiSettingsValues(1f, Color.TRANSPARENT, Color.WHITE, 16, 4000L)
        )
    )
    val uiSettingsFlow = settingsState.asStateFlow()

    fun updateUISettings(settings: DanmuUiSettingsValues) {
        // Cancelling first keeps only one pending preview, so rapid changes such as dragging a
        // slider show a single danmu after the last change instead of one per step.
        updateJob?.cancel()
        profileManager.setDanmuUISettings(
            DanmuUISettings(
                settings.alpha,
                settings.backgroundColor,
                settings.textColor,
                settings.textSizeSp,
                settings.duration
            )
        )
        // Settings are written to the profile manager before the flow is updated, so observers see
        // the new values only after they have been sent.
        settingsState.value = DanmuUiSettingsState(settings)
        // Show a preview danmu shortly after the new settings are applied.
        updateJob = viewModelScope.launch {
            // The one second wait lets the settings just written take effect before the preview is
            // drawn; a cancel during the wait drops the preview.
            delay(1000L)
            profileManager.executeAction("ui.showDanmu(null, \"Hello world!\", true)")
        }
    }
}
