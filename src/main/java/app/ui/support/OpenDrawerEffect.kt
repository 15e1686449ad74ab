/*
 * Animates the drawer state to Open over its own anchors.
 */
package app.ui.support

private suspend fun openDrawerEffect(localDrawerState: ComposeModifier) {
	localDrawerState.animate(ScrollStateValue.Open, localDrawerState.anchors)
}
