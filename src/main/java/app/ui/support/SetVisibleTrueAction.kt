/*
 * Sets the holder's Boolean value to true at once.
 */
package app.ui.support

fun StateHolder<Boolean>.setVisibleTrueAction() {
    value = true
}
