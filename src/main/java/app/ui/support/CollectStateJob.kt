/*
 * Collects every value from source into a StateSetter built from produceScope and the constant 3.
 */
package app.ui.support

internal class CollectStateJob(private val source: InteractionFlow, private val produceScope: RuleHolder) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        source.collect(StateSetter(produceScope, 3))
    }
}
