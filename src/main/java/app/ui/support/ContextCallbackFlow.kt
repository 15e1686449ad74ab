/*
 * Registers a listener built on the scope with the owner's backend, then suspends until the scope
 * closes and unregisters that same listener.
 */
package app.ui.support

import android.content.Context

internal suspend fun ContextCallbackFlow(owner: PermissionOwner, context: Context, scope: DualSourceContract) {
    val listener = ChannelConsumer(scope, 1)
    owner.backend.registerCallback(context, ThreadExecutor(1), listener)
    CoroutineUtils.awaitClose(scope) { owner.backend.unregisterCallback(listener) }
}
