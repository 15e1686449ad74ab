/*
 * Holds app metadata in _list, starting empty; collecting lazyItems triggers a reload and then
 * forwards each value _list emits.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class PackageViewModel(val context: Context) : BaseWorker() {

    val _list =
        WorkState(AppsState(emptyList()))

    val list = createFlowOf(_list)

    val lazyItems = createStateHolder {
        flow {
            // refresh returns right after launching its coroutine, so collecting _list starts
            // before the load finishes.
            refresh()

            _list.collect {
                emit(it)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            val apps = loadAppsMeta(context)
            _list.value = AppsState(apps)
        }
    }
}
