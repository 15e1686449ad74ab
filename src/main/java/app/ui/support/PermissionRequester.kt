/*
 * Wraps the producer in an adapter, starts a permission request on the activity with
 * ThreadExecutor(1), then suspends until the producer closes, using a waiter built from the host
 * and adapter.
 */
package app.ui.support

import android.app.Activity

class PermissionRequester(
    private val host: PermissionHost,
    private val activity: Activity,
) {
    suspend fun request(producer: DualSourceContract) {
        val adapter =
            ConsumerAdapter2(
                producer,
                2,
            )
        host.permissionRequester.request(
            activity,
            ThreadExecutor(1),
            adapter,
        )
        val waiter = PermissionWaiter(host, adapter)
        CoroutineUtils.awaitClose(
            producer,
            waiter,
        )
    }
}
