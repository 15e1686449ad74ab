/*
 * Sets the subscription config to Loading, waits two seconds, fetches it, and stores either the
 * data or the error in the shared app state.
 */
package app.ui.support

suspend fun ShortcutViewModel.delayedUpdate() {
    appContext.state.value.value = appContext.state.value.value.copy(
        subscriptionConfigState = Loading
    )
    delay(2000)
    val sp = uiState.value.fetchSubscriptionConfig()
    // Any other result leaves the state at Loading; a null data here throws.
    if (sp is Success) {
        appContext.state.value.value = appContext.state.value.value.copy(
            subscriptionConfigState = Loaded(sp.data!!)
        )
    } else if (sp is ErrorState) {
        appContext.state.value.value = appContext.state.value.value.copy(
            subscriptionConfigState = ErrorResult(sp.error)
        )
    }
}
