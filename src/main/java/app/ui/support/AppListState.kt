package app.ui.support

/**
 * State of the per-op app list (ManagerViewModel.uiState): the apps shown for the op [code] (Int.MIN_VALUE
 * until an op is chosen; refresh does nothing then), its display label, and the app-set filters with the
 * selected one. Java readers (ComposeContentLambda3, AppUiContent) read the fields directly.
 */
data class AppListState(
    @JvmField val isLoading: Boolean,
    @JvmField val appList: List<Any?>,
    @JvmField val code: Int,
    @JvmField val opLabel: String,
    @JvmField val selectedAppSetFilterItem: AppSetFilterItem?,
    @JvmField val appFilterItems: List<Any?>,
)
