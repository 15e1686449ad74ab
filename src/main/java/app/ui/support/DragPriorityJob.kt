/*
 * Runs block under the owner's mutex at dragPriority by handing a MutateWithPriority, with the
 * owner's scopeReceiver, to ScopeRunner.runScoped.
 */
package app.ui.support


import kotlin.jvm.functions.Function2
internal class DragPriorityJob(
    private val owner: DragPriorityController,
    private val dragPriority: Priority2,
    private val block: Function2<Any?, Any?, Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        ScopeRunner.runScoped(
            MutateWithPriority(dragPriority, owner.mutex, block, owner.scopeReceiver, null)
        )
    }
}
