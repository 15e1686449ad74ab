/*
 * Suspends on the owner's channel through AppLogger.awaitSuspend and returns whatever that call
 * yields.
 */
package app.ui.support

internal class ObserveFlowCoroutine(
    private val owner: ChannelOwner
) {
    suspend fun run(): Any? {
        val channel = owner.channel
        return AppLogger.awaitSuspend(
            BusyReceiveLambda(
                channel,
                null
            )
        )
    }
}
