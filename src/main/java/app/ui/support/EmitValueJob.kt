/*
 * Hands collector and value to the field scope's collector, which must be a ComposableContent or
 * the cast throws.
 */
package app.ui.support

internal class EmitValueJob(
    private val scope: FlowCollectScope,
    private val collector: FlowCollector,
    private val value: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        (this.scope.collector as ComposableContent).invoke(collector, value)
    }
}
