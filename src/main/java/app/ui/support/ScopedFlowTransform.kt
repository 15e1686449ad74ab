/*
 * Emits the scope and value downstream together as one OwnerHost.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.ScopedFlowTransform(scope: CoroutineScope2, value: EmittedValue) {
    emit(OwnerHost(scope, value))
}
