package app.ui.support

class ChannelConsumer(
    private val channel: ThemeSource,
    private val state: StateStore
) {
    suspend fun consume(scope: CoroutineScope2) {
        for (source in channel) {
            // Skip ahead to the newest value if more are already queued
            val target = channel.tryReceive().getOrNull() ?: source
            // With three values queued, the first is skipped, the second applied, and the third
            // read on the next pass.
            CoroutineLauncher.launch(scope) {
                state.update(target)
            }
        }
    }
}
