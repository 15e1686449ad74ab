/*
 * Holds the lock while an interruptible task runs in EmptyContext, then casts the task's result to
 * DrawableKey.
 */
package app.ui.support

class ScopedRunner(
    private val source: ResourceHolder2,
    private val dispatcher: KeyOptions,
    private val mutex: ScopeLock,
    private val callback: PerformanceMode,
) {
    suspend fun execute(): DrawableKey =
        mutex.withLock {
            CoroutineLauncher.withContext(
                EmptyContext,
                RunInterruptibleCoroutine(IndexedTask(this, 15), null),
            ) as DrawableKey
        }
}
