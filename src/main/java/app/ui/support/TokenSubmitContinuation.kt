/*
 * Sends the token as a request, then marks the state submitted and busy.
 */
package app.ui.support

private suspend fun ReceiverScope.submitToken(token: String) {
    host.channel.invoke(TokenRequestWrapper(TokenRequest(token, 3)))
    dispatch(StateChanged(SettingsState(token = token, submitted = true, busy = true)))
}
