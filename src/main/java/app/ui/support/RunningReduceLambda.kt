package app.ui.support

import kotlin.jvm.internal.Ref

class RunningReduceLambda(
    private val source: SuspendFunction,
    private val operation: Function3<*, *, *, *>,
) {


    suspend operator fun invoke(collector: FlowCollector) {
        // Running accumulator, starts at the "no value yet" sentinel
        val ref = Ref.ObjectRef<Any?>()
        ref.element = AppLogger.noValue
        // Each invoke creates a fresh ref, so accumulated values never carry over between
        // collectors.
        this.source.collect(TransformCollector(ref, this.operation, collector))
    }
}
