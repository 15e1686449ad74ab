/*
 * Suspends the caller for 420 milliseconds without blocking its thread.
 */
package app.ui.support

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {

     
      delay(420L)
  
}
