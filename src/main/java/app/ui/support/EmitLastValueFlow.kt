package app.ui.support

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class EmitLastValueFlow internal constructor(
  private val downstream: FlowCollector<Any?>,
  private val lastValue: Ref.ObjectRef<Any?>,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    // the sentinel stands for "no value held" and is emitted as null
    downstream.emit(if (lastValue.element === ScopedContentProviderCompleted) null else lastValue.element)
    // Cleared after emitting, so a repeated call emits null rather than the old value.
    lastValue.element = null
  }
}
