/*
 * Hands out the lite service from a lazily created holder, one caller at a time. acquireThanosLite
 * takes the mutex, then runs the holder's execute on the IO dispatcher. It releases the mutex even
 * if that call throws.
 */
package app.ui.support

import github.tornaco.android.thanos.core.IThanosLite
import github.tornaco.android.thanos.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object ThanosServiceProvider {
    val LOGGER: Logger = Logger("ShizukuService")

    /**
     * The holder is built on the first read of thanosLite, and the default lazy mode synchronizes
     * that first creation.
     */
    private val thanosLazy = lazy<LiteHolder>(LiteHolderInitializer(25))

    @JvmStatic
    val thanosLite: LiteHolder
        get() = thanosLazy.value

    private val mutex = Mutex()

    suspend fun acquireThanosLite(): IThanosLite {
        // The lock is taken before the try, so unlock runs only after the lock is actually held.
        mutex.lock()
        try {
            val context = Dispatchers.IO

            return withContext<IThanosLite>(context) {
                loadThanosLite() as IThanosLite
            }
        } finally {
            mutex.unlock()
        }
    }

    /** The lite service from the holder; runs on the IO dispatcher under the mutex. */
    private suspend fun loadThanosLite(): IThanosLite = thanosLite.execute()
}
