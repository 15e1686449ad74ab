package app.ui.support

/** Invoke callback with access to underlying SQLiteConnection. */
suspend inline fun <T> runOnRawConnection(
  handle: TransactionHandle,
  connectionAccessorFn: (SQLiteConnection) -> T,
): T = connectionAccessorFn((handle as RawConnectionAccessor).rawConnection)
