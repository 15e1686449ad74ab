package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Option3>.emitFirstNonNull(options: Array<Option3?>) {
    // The first entry that is neither null nor DefaultOption is the result; otherwise DefaultOption.
    val result = options.firstOrNull { it?.equals(DefaultOption) == false } ?: DefaultOption
    emit(result)
}
