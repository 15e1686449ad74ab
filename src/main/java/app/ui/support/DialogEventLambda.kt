/*
 * Returns a suspend handler that maps dialog events to visibility: each open event shows its
 * dialog, and payload events change nothing.
 */
package app.ui.support


import kotlin.Unit
fun dialogEventLambda(
    subscribeDialogState: SubscribeDialogState,
    activeDialog: DialogVisibility,
): suspend (DialogEvent) -> Unit = { event ->
    when (event) {
        OpenSubscribeDialog -> subscribeDialogState.setVisible(true)
        // Payload events open no dialog.
        is DialogPayloadEvent -> {}
        OpenActiveDialog -> activeDialog.setVisible(true)
    }
}
