package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Option3>.emitFirstNonNull(options: Array<Option3?>) {
    // A null entry ahead of any other value ends the search, and the result is DefaultOption.
    val result = options.firstOrNull { it != DefaultOption } ?: DefaultOption
    emit(result)
}
