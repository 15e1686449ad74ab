package now.fortuitous.thanos.start.chart

import android.annotation.SuppressLint
import android.content.Context
import fortuitous.ChartMode
import fortuitous.CoroutineBuilders
import fortuitous.CoroutineSupport
import fortuitous.DispatcherProvider
import fortuitous.EmptyItemList
import fortuitous.ReadOnlyStateHolder
import fortuitous.ScopedViewModel
import fortuitous.StartChartLoadBlock
import fortuitous.StartChartRefreshBlock
import fortuitous.StartChartState
import fortuitous.ViewModelScopes

@SuppressLint("StaticFieldLeak")
class StartChartViewModel(
    val context: Context
) : ScopedViewModel() {
    val state = CoroutineSupport.mutableState(
        StartChartState(
            isLoading = false,
            total = 0L,
            mode = ChartMode.Merged,
            leaderboards = EmptyItemList.instance
        )
    )

    val stateHolder = ReadOnlyStateHolder(state)

    // Shows the loading state for a moment, then loads on the background dispatcher.
    suspend fun fetchChartData() {
        // The flag is set before the delay so the loading indicator is already visible during the
        // one-second wait.
        state.value = state.value.copy(isLoading = true)
        CoroutineSupport.delay(1000L)
        // The load block runs on the background dispatcher, so this function suspends until
        // loading finishes.
        CoroutineBuilders.withContext(DispatcherProvider.background, StartChartLoadBlock(this, null))
    }

    fun loadChartData() {
        // The refresh runs as a coroutine in this view model's scope, so this call returns at once
        // without waiting for the data.
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, StartChartRefreshBlock(this, null), 3)
    }
}
