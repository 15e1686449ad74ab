/*
 * Builds a flow body that loads the group's entries, starts its worker, then emits each entry in
 * list order.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

fun StateGroup.flowCollectLambda(): suspend FlowCollector<StateEntry>.() -> Unit = {
    val entries = this@flowCollectLambda.source.load()
    this@flowCollectLambda.worker.start()
    for (entry in entries) {
        emit(entry)
    }
}
