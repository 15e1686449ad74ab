/*
 * Calls stop on the owner's collapsedScale and does nothing more.
 */
package app.ui.support

suspend fun ResetLambda(owner: SwipeState3) {
    owner.collapsedScale.stop()
}
