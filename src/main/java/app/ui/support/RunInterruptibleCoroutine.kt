package app.ui.support

import kotlinx.coroutines.runInterruptible

// Runs the blocking block so that cancelling the coroutine interrupts the thread
suspend fun <T> runInterruptibleCoroutine(block: () -> T): T = runInterruptible(block = block)
