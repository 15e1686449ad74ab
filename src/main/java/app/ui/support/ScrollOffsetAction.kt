/*
 * Returns a suspend lambda that animates animatable to offset when invoked.
 */
package app.ui.support

fun OffsetAnimator.scrollTo(
    offset: Float,
): suspend () -> Any = { animatable.animateTo(offset) }
