/*
 * Installs the receiver's state as the host's current owner and releases the previous holder if
 * its flag is set. It then collects the flow into a forwarder until the flow ends.
 */
package app.ui.support

private suspend fun submitPagingData(
    uiHost: LayoutOwner,
    pagingData: UiReceivers
) {
    // Swap in the new receiver

    val oldLifecycleOwner = uiHost.currentOwner
    uiHost.currentOwner = pagingData.state

    if(oldLifecycleOwner is ReceiverHolder){
        oldLifecycleOwner.let{
            if(it.flag){
                it.release()
            }
        }

    }

    pagingData.flow.collect(ResultForwarder(
        outerHost = uiHost,
        owner = pagingData,
    ))
}
