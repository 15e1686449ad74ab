/*
 * Builds an action flinging the consumer's scroll state from its current offset with scrollAmount;
 * the consumer must be a ScrollLogicScope.
 */
package app.ui.support

internal fun scrollAmountAction(scrollAmount: Long): suspend (EdgeFlingConsumer) -> Unit = { consumer ->
    val scrollState = (consumer as ScrollLogicScope).scrollState
    ScrollLogic.fling(scrollState, scrollState.offset, scrollAmount, 1)
}
