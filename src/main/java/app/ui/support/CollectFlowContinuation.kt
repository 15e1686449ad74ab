package app.ui.support

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow of [owner]; every value goes to an [UpstreamValueCollector] that
 * shares one slot for the previously started work.
 */
internal fun CollectFlowsEffect(
    owner: TransformingFlow,
    collector: FlowCollector<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val previousWork = Ref.ObjectRef<Any?>()
    owner.upstream.collect(UpstreamValueCollector(previousWork, this, owner, collector))
}
