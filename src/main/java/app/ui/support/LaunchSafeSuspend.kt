/*
 * Runs a block on this holder and logs any failure except cancellation instead of rethrowing it.
 */
package app.ui.support

import java.util.concurrent.CancellationException

public suspend fun ProviderHolder2.runSafely(block: suspend ProviderHolder2.() -> Unit) {
    runCatching {
        block()
    }.onFailure {
        if (it !is CancellationException) {
            logger.e(it, "launchSafety")
        }
    }
}
