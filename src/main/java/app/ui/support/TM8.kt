package app.ui.support

import java.util.concurrent.atomic.AtomicInteger

/** Runs suspending blocks under a shared lock and exposes a shared counter. */
class SuspendLockHolder(owner: String?)  {
    /** Lock guarding the blocks run by this holder. */
    val sectionalLocker: FlowBuffer = FlowBuffer()

    /** Holder of the shared counter. */
    val bozoContacts: NodeHost = NodeHost(7)

    val stateAtom: DelegatingSerializer = DelegatingSerializer(SectionStateBlock(2, null))

    /** Current value of the shared counter. */
    val paramList: Int?
        get() = (bozoContacts.payload as AtomicInteger).get()

    /**
     * Runs [block] while holding the lock. */
    suspend fun <T> messageIntervalFirewall_categorySpecs(block: suspend () -> T): T {
        sectionalLocker.acquire()
        // Released in finally, so the lock is freed even when block throws or is cancelled.
        try { return block() } finally { sectionalLocker.release(null) }
    }

    /**
     * Runs [block] with whether the lock could be taken without waiting; releases it only if it was taken. */
    suspend fun <T> runIfUnlocked(block: suspend (Boolean) -> T): T {
        val locked = sectionalLocker.tryAcquire()
        // Releases only when tryAcquire succeeded, so a call that found the lock taken leaves it
        // alone.
        try { return block(locked) } finally { if (locked) sectionalLocker.release(null) }
    }

}
