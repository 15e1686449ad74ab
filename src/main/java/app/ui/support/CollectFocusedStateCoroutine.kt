/*
 * Collects the interaction source into FocusedInteractionCollector with a fresh list and
 * isFocused; run suspends while collection lasts.
 */
package app.ui.support

data class CollectFocusedStateCoroutine(val interactionSource: InteractionSource, val isFocused: DefaultShadowColor) {

    suspend fun run() {
        val focusedInteractions = ArrayList<Any?>()
        interactionSource.interactions().collect(FocusedInteractionCollector(focusedInteractions, isFocused, 0))
    }
}
