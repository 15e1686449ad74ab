package app.ui.support

/**
 * Runs the block on a pooled connection; a transaction is only used when requested and none is
 * already open in compatibility mode.
 */
suspend fun roomTransaction(
    db: RoomDatabase,
    inTransaction: Boolean,
    isReadOnly: Boolean,
    block: TransactionBlock
) = db.useConnection(
    isReadOnly, TransactionBody(
        null, block, db, !(db.inCompatibilityMode() && db.inTransaction()) && inTransaction, isReadOnly
    )
)
