/*
 * Wraps an upstream ContextPlugin so that intercept waits until a shared PendingState is active
 * before delegating upstream. Key removal, addition and lookup go through ParagraphFactory with
 * this wrapper as the receiver, and let calls xc with the wrapper itself.
 */
package app.ui.support

import kotlin.jvm.functions.Function2
import kotlin.Unit
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class LockedFlow(private val upstream: ContextPlugin) : ContextPlugin {
    private val mutex: PendingState = PendingState()

    override fun <T> let(o: Any?, xc: Function2<Any?, ContextPlugin, T>): T {
        return xc.invoke(o, this)
    }

    override fun transform(aq: Key2): CoroutineContext {
        return ParagraphFactory.minusKey(this, aq)
    }

    override fun buffer(bq: CoroutineContext?): CoroutineContext {
        return ParagraphFactory.plus(this, bq)
    }

    override fun share(aq: Key2): ContextElement? {
        return ParagraphFactory.get(this, aq)
    }

    override suspend fun intercept(mc: Function1<*, *>): Any? {
        val dk: PendingState = mutex
        // Fast path: when the state is already active, intercept delegates without suspending.
        val available: Boolean = synchronized(dk.lock) { dk.active }

        // Wait until the state is opened before delegating upstream
        if (!available) {
            suspendCancellableCoroutine<Unit> { cp ->
                synchronized(dk.lock) {
                    // Rechecked under the lock because the state can become active after the first
                    // read; otherwise the continuation waits in items.
                    if (dk.active) cp.resume(Unit) else dk.items.add(cp)
                }
                // On cancellation, a CallRemovalAction built from the state and this continuation
                // runs.
                cp.invokeOnCancellation(
                    CallRemovalAction(
                        dk,
                        cp
                    )
                )
            }
        }

        return upstream.intercept(mc)
    }
}
