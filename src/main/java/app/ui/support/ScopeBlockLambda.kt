package app.ui.support

/**
 * Runs [block] on the receiver held by [owner]; both arguments of the call are ignored.
 */
class ScopeBlockLambda(
    private val owner: ScopeOwner,
    private val block: suspend ScopeReceiver.() -> Unit,
) {
    suspend operator fun invoke(session: DragSession, anchors: DragAnchors) {
        // The receiver is read from the owner at each call.
        block(owner.receiver)
    }
}
