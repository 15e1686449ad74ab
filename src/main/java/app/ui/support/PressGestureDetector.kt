/*
 * Reads one pointer gesture as a press, long press, tap or double tap, and keeps pressScope's
 * state in step by launching reset, release and cancel in scope next to the user callbacks. Each
 * later state change is chained after an earlier job through launchPress, so a second press's
 * reset follows the first press's release.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles one gesture: the press, a long press, a single tap or a double tap.
 * Press state changes of [pressScope] are launched in [scope].
 */
suspend fun AwaitPointerEventScope.awaitInitialTapRelease(
  scope: CoroutineScope,
  onPress: suspend (PressGestureScopeImpl, Offset) -> Unit,
  onLongPress: ((Offset) -> Unit)?,
  onDoubleTap: ((Offset) -> Unit)?,
  onTap: ((Offset) -> Unit)?,
  pressScope: PressGestureScopeImpl,
) {
  val down = awaitDown()
  down.consume()
  // Launched undispatched so the reset starts at once, before onPress is launched.
  val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
    pressScope.reset()
  }
  if (onPress !== NoPressGesture) {
    scope.launchPress(resetJob) {
      onPress(pressScope, down.position)
    }
  }
  // up is null when the pointer was canceled; a successful long press ends the gesture here after
  // every pointer lifts.
  val up = if (onLongPress != null) {
    when (val result = waitForLongPress(PointerEventPass.Main)) {
      LongPressResult.Success -> {
        onLongPress.invoke(down.position)
        waitAllUp()
        scope.launchPress(resetJob) {
          pressScope.release()
        }
        return
      }
      is LongPressResult.Released -> result.change
      is LongPressResult.Canceled -> null
    }
  } else {
    waitForUpOrCancellation(PointerEventPass.Main)
  }

  val releaseJob = if (up == null) {
    scope.launchPress(resetJob) {
      pressScope.cancel()
    }
  } else {
    up.consume()
    scope.launchPress(resetJob) {
      pressScope.release()
    }
  }
  if (up == null) {
    return
  }
  // Without a double-tap handler the tap fires on release, with no timeout wait.
  if (onDoubleTap == null) {
    onTap?.invoke(up.position)
    return
  }

  // Wait for a second down within the double tap timeout.
  val secondDown = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
    awaitSecondDown(up)
  }
  if (secondDown == null) {
    onTap?.invoke(up.position)
    return
  }
  // Joins releaseJob first so the first press is released before the second press resets it.
  val pressJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
    releaseJob.join()
    pressScope.reset()
  }
  if (onPress !== NoPressGesture) {
    scope.launchPress(pressJob) {
      onPress(pressScope, secondDown.position)
    }
  }
  val secondUp = if (onLongPress != null) {
    when (val result = waitForLongPress(PointerEventPass.Main)) {
      LongPressResult.Success -> {
        onLongPress.invoke(secondDown.position)
        waitAllUp()
        scope.launchPress(pressJob) {
          pressScope.release()
        }
        return
      }
      is LongPressResult.Released -> result.change
      is LongPressResult.Canceled -> null
    }
  } else {
    waitForUpOrCancellation(PointerEventPass.Main)
  }

  if (secondUp != null) {
    secondUp.consume()
    scope.launchPress(pressJob) {
      pressScope.release()
    }
    onDoubleTap.invoke(secondUp.position)
    return
  }
  // The second press was canceled, so the gesture counts as one tap at the first release position.
  scope.launchPress(pressJob) {
    pressScope.cancel()
  }
  onTap?.invoke(up.position)
}
