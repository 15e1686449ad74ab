/*
 * Holds the start chart state in a MutableStateFlow, exposed read-only through stateHolder.
 * loadChartData launches a refresh in viewModelScope, while fetchChartData raises isLoading and
 * then runs the load block on the IO dispatcher.
 */
package now.fortuitous.thanos.start.chart

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fortuitous.ChartMode
import fortuitous.StartChartLoadBlock
import fortuitous.StartChartRefreshBlock
import fortuitous.StartChartState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class StartChartViewModel(
    val context: Context
) : ViewModel() {
    val state = MutableStateFlow(
        StartChartState(
            isLoading = false,
            total = 0L,
            mode = ChartMode.Merged,
            leaderboards = emptyList()
        )
    )

    val stateHolder = state.asStateFlow()

    // Shows the loading state for a moment, then loads on the background dispatcher.
    suspend fun fetchChartData() {
        // copy changes only isLoading and keeps total, mode and leaderboards.
        state.value = state.value.copy(isLoading = true)
        delay(1000L)
        withContext(Dispatchers.IO, StartChartLoadBlock(this, null))
    }

    fun loadChartData() {
        // The call returns at once, and the launched work is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(block = StartChartRefreshBlock(this, null))
    }
}
