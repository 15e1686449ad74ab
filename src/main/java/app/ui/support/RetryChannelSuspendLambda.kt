/*
 * Collects the repository's events into a ForwardingCollector that wraps the retry channel.
 */
package app.ui.support

suspend fun StateRepository.forwardRetries(retryChannel: SignalChannel) {
    events.collect(ForwardingCollector(retryChannel, 10))
}
