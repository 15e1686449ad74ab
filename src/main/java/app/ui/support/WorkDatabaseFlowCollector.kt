/*
 * Treats each upstream set only as a trigger. For each one it runs the transaction block in a new
 * database transaction and emits that result downstream.
 */
package app.ui.support

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.flow.FlowCollector

internal class WorkDatabaseFlowCollector(
    private val downstream: FlowCollector<Set<String>>,
	private val database: WorkDatabase_Impl, 
    private val transactionBlock: LambdaAction<Set<String>?>
) : FlowCollector<Set<String>> {
    
    override suspend fun emit(value: Set<String>) {
        val result = BoxKt.performInTransaction(database, true, transactionBlock)
		downstream.emit(result)
    }
}
