package app.ui.support

/**
 * Starts or stops tracking each table, identified by its index, according to its pending sync state.
 */
suspend fun tableSync(tablesToSync: Array<SyncTable>, retry: RetryController, connection: PrepareSource) {
    var tableId = 0
    for (table in tablesToSync) {
        // The id is the array position, and it advances even for tables needing nothing.
        val id = tableId++
        when (table.ordinal) {
            // Ordinal 0 needs no action; unknown ordinals throw.
            0 -> {}
            1 -> RetryController.syncTableOne(retry, connection, id)

            2 -> RetryController.syncTableTwo(retry, connection, id)

            else -> throw IllegalOperationException()
        }
    }
}
