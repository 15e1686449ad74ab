package app.ui.support

/**
 * Runs [block] with the owner's state listener as receiver.
 */
class BlockScopeLambda(
    private val owner: SwipeState2,
    private val block: suspend ScopeState.(Anchors) -> Unit,
) {
        suspend operator fun invoke(anchors: Anchors) {
            // The receiver is the listener held by owner when invoked, not when constructed.
            with(owner.stateListener) {
                block(anchors)
            }
        }
    }
