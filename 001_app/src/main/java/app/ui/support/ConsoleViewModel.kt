package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager

@SuppressLint("StaticFieldLeak")
class ConsoleViewModel(private val appContext: Context) : BaseWorker() {

    private val commandState = ProfileState(
        "ui.showShortToast(\"Running apps: \" + thanos.getActivityManager().getRunningAppsCount());",
        ""
    ).toStateFlow()

    private val commandRunner = commandState.asState()

    /**
     * Each log is appended to result as "[log]" plus a newline, so output builds up while the
     * command text stays unchanged.
     */
    private val logSink = object : ThanosLogSink {
        override fun onNewLog(log: String) {
            val state = commandRunner.value
            commandState.value = state.copy(result = state.result + "[" + log + "]\n")
        }
    }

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
