package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("StaticFieldLeak")
class ConsoleViewModel(@JvmField val appContext: Context) : BaseWorker() {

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

    /** Built on first use (ProfileActionTask's variant 1 is the same lookup). */
    @JvmField
    val thanosManager: Lazy<ThanosManager> = lazy { ThanosManager.from(appContext) }

    /**
     * Removes the sink added in init, so the profile manager stops writing to this view model once
     * it is cleared.
     */
    override fun onCleared() {
        thanosManager.value.profileManager.removeConsoleLogSink(logSink)
    }

    init {
        thanosManager.value.profileManager.addConsoleLogSink(logSink)
    }
}
