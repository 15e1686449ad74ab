package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class ManagerViewModel(
    val context: Context,
) : ViewModel2() {

    val uiState = MutableStateFlow(
        ContentState(
            isLoading = true,
            appList = Collections3.EMPTY_LIST,
            code = Int.MIN_VALUE,
            opLabel = "",
            selectedAppSetFilterItem = null,
            appFilterItems = Collections3.EMPTY_LIST,
        )
    )

    val state: ActivityStackRepository = ActivityStackRepository(uiState)

    val itemsLazy = lazy(ManagerLazyLambda(this, 2))

    val countLazy = lazy(ManagerLazyLambda(this, 3))


    init {
        // Loading starts as soon as the view model is created, within its scope.
        viewModelScope.launch { StartupLoadLambda(this@ManagerViewModel)() }
    }

    fun refresh() {
        if (uiState.value.code < 0) {
            return
        }
        viewModelScope.launch { GenericOverridesProtector(this@ManagerViewModel)() }

    }

    companion object {

        suspend fun loadItems(viewModel: ManagerViewModel) {
            val listener = ThanosManager.from(viewModel.context)
            // App loading runs on the IO dispatcher, off the calling thread.
            val invocationArray = withContext(Dispatchers.IO) {
                LoadAppsLambda(listener)()
            }
            // Unchecked cast; a result that is not a List fails here.
            val filters = invocationArray as List<AppSetFilterItem>
            // The filter with this fixed id is selected by default
            val selectedFisrtFilterItem = filters.firstOrNull { item ->
                item.appId == "D878029F-1D75-42EF-9DEA-48B552172C3D"
            }
            // The copy keeps the other fields; if no filter has that id, the selection becomes
            // null.
            val methodDescriptor = viewModel.uiState.value.copy(
                appFilterItems = filters,
                selectedAppSetFilterItem = selectedFisrtFilterItem
            )
            viewModel.uiState.value = methodDescriptor

        }
    }

}
