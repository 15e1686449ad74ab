/*
 * Detects taps, double taps, long presses and presses. It builds a press detector from the
 * callbacks and a shared PressScope and hands it to awaitEachGesture for the pointer scope.
 */
package app.ui.support

internal suspend fun CoroutineScope2.tapGestures(
  inputScope: PointerInputScope,
  onTap: Function1<*, *>,
  onDoubleTap: Function1<*, *>,
  onLongPress: Function1<*, *>,
  onPress: Function3<*, *, *>
) {
  val pressScope = PressScope(inputScope)
  CoroutineUtils.awaitEachGesture(
    inputScope,
      PressGestureDetector(this, onPress, onLongPress, onDoubleTap, onTap, pressScope))
}
