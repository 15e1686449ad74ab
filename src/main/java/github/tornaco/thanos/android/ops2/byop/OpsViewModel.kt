/*
 * Builds one sorted list covering every op that has a label, published through a state flow on
 * first read.
 */
package github.tornaco.thanos.android.ops2.byop

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ViewModel

import app.ui.support.OpsState

import github.tornaco.android.thanos.core.pm.AppInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("StaticFieldLeak")
class OpsViewModel(private val context: Context) : ViewModel() {
    private val stateFlow = MutableStateFlow(OpsState(emptyList(), true))

    /**
     * Each labelled op is wrapped through AppOpsDelegate. Nulls from wrap are dropped, the rest
     * are sorted by op, and loading is cleared.
     */
    private val lazyOps = lazy {
        val labels = AppInfo.getOpsListLabels()
        val ops = labels.keys.map {
            AppOpsDelegate(context, it, labels[it])
        }.mapNotNull {
            it.wrap()
        }.sortedBy { it.op }
        stateFlow.value = OpsState(ops, false)
    }

    val liveState get() = stateFlow.also { lazyOps.value }.asStateFlow()
}
