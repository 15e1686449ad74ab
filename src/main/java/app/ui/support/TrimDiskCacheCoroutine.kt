/*
 * Under the cache's lock, skips caches that are uninitialized or closed, trims the cache, and
 * rebuilds the journal once operations reach 2000. An IOException at either step sets a failure
 * flag instead of propagating.
 */
package app.ui.support

import java.io.IOException

class TrimDiskCacheCoroutine(private val cache: DiskCache) {

    fun run() {
        synchronized(cache) {
            if (!cache.initialized || cache.closed) {
                return
            }
            try {
                cache.trimToSize()
            } catch (e: IOException) {
                cache.trimFailed = true
            }

            try {
                // Rebuild the journal once enough operations have piled up.
                if (cache.operationCount >= 2000) {
                    cache.rebuildJournal()
                }
            } catch (e: IOException) {
                cache.rebuildFailed = true
                // After a failed rebuild, the journal writer is replaced so later writes go to the
                // BlackholeSink.
                cache.journalWriter = buffer(BlackholeSink())
            }
        }
    }
}
