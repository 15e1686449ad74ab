/*
 * Runs a license check after a two-second delay. It answers from a still-valid cached response or
 * sends a fresh validation request to the licensing service. All of this runs while holding the
 * checker's lock, so concurrent checks use its cache, queue and service binding one at a time.
 * With no service bound yet, the request is queued only if the bind call succeeds; a failed bind
 * hands it to onBindFailed. With a service already bound, the request is queued and the queue is
 * drained at once.
 */
package app.ui.support

import android.content.Context
import android.content.Intent
import github.tornaco.android.thanos.core.Logger
import kotlinx.coroutines.delay

internal suspend fun licenseCheck(
  checker: LicenseChecker,
  checkerCallback: LicenseResultHandler
) {
  delay(2000L)
  synchronized(checker) {
    if (checker.responseCache.isValid()) {
      AppLogger.logInfo("LicenseChecker %s", "Using cached license response")
      checkerCallback.onSuccess()
    } else {
      // Each fresh request carries a new value from the checker's shared random generator, along
      // with the device id and package name.
      val ev =
          LicenseValidator(
              checker.responseCache,
              AccessLimiter(20),
              checkerCallback,
              LicenseChecker.random.nextInt(),
              checker.deviceId,
              checker.packageName)
      if (checker.service == null) {
        AppLogger.logInfo("LicenseChecker %s", "Binding to licensing service.")
        try {
          if (checker.context.bindService(
                  Intent(String(Codec.decode("Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U=")))
                      .setPackage(String(Codec.decode("Y29tLmFuZHJvaWQudmVuZGluZw=="))),
                  checker,
                  Context.BIND_AUTO_CREATE)) {
            checker.queue.offer(ev)
          } else {
            AppLogger.logError("LicenseChecker %s", "Could not bind to service.")
            checker.onBindFailed(ev)
          }
        } catch (e: SecurityException) {
          val owner = checkerCallback.owner
          val logger: Logger = owner.logger
          val licenseState = owner.licenseState
          val value = licenseState.value
          licenseState.value = value.copy(LicenseStatus.FAIL)
        } catch (e2: LicenseCheckException) {
          // Other check failures are only logged, so the callback gets no result on this path.
          AppLogger.logException("checkAccess", emptyArray<Any?>(), e2)
        }
      } else {
        checker.queue.offer(ev)
        checker.drainQueue()
      }
    }
  }
}
