package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("StaticFieldLeak")
class ConsoleViewModel(private val appContext: Context) : BaseWorker() {

    @JvmField
    val commandState = MutableStateFlow(ProfileState(
        "ui.showShortToast(\"Running apps: \" + thanos.getActivityManager().getRunningAppsCount());",
        ""
    ))

    @JvmField
    val commandRunner = commandState.asStateFlow()

    /**
     * Each log is appended to result as "[log]" plus a newline, so output builds up while the
     * command text stays unchanged (see ThanosLogSink).
     */
    private val logSink = ThanosLogSink(this)

    private val thanosManager: ThanosManager by lazy { ThanosManager.from(appContext) }

    /**
     * Removes the sink added in init, so the profile manager stops writing to this view model once
     * it is cleared.
     */
    override fun onCleared() {
        thanosManager.profileManager.removeConsoleLogSink(logSink)
    }

    init {
        thanosManager.profileManager.addConsoleLogSink(logSink)
    }
}
