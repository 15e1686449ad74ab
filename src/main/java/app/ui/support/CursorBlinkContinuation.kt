/*
 * Suspends for as long as the cursor animation's blink loop runs.
 */
package app.ui.support

internal suspend fun CoroutineScope2.cursorBlink(cursorAnimation: CursorAnimation) {
  cursorAnimation.runBlinkLoop()
}
