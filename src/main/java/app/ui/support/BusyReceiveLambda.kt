package app.ui.support

/** Receives one item from [channel] while a spinning task runs in this scope; the task is cancelled afterwards. */
internal suspend fun TaskScope.busyReceive(channel: BusyChannel): ReceivedItem {
    val job = TaskLaunchers.launchTask(this, block = SpinLambda(2, null))
    try {
        return channel.receive() as ReceivedItem
    } finally {
        // Runs on return and on failure alike, so the spinning task never outlives the receive.
        job.cancel(null)
    }
}
