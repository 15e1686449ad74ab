/*
 * Reacts to a backup result by showing a snackbar message. invoke copies the captured scope,
 * messages, snackbar state and action label into a fresh instance through create, stores the
 * result argument in L$0, and then runs invokeSuspend once. A success carrying a path starts the
 * success display lambda in scope, and a failed download starts the error one. Any other result
 * type throws. The body does not suspend, so only the first state is valid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.Result
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class BackupResultContinuation(scope: CoroutineScope, backupSuccessMsg: String, snackbarHostState: SnackbarHostState,
                               actionLabel: String?, backupErrorTitle: String, completion: Continuation<Any?>?) :
  SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

  /**
   * Holds the value passed to create. invokeSuspend casts it to BackupResult, so an argument of
   * another type fails with a cast error.
   */
  var `L$0`: Any? = null
  /**
   * Resume state. Only 0 is handled; any other value makes invokeSuspend throw.
   */
  var label: Int = 0
  private val scope: CoroutineScope
  private val backupSuccessMsg: String
  private val snackbarHostState: SnackbarHostState
  private val actionLabel: String?
  private val backupErrorTitle: String

  init {
    this.scope = scope
    this.backupSuccessMsg = backupSuccessMsg
    this.snackbarHostState = snackbarHostState
    this.actionLabel = actionLabel
    this.backupErrorTitle = backupErrorTitle
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = BackupResultContinuation(this.scope, this.backupSuccessMsg, this.snackbarHostState,
      this.actionLabel, this.backupErrorTitle, completion as Continuation<Any?>)
    continuation.`L$0` = value
    return continuation
  }

  override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as
      BackupResultContinuation).invokeSuspend(
      Result.success(Unit)
    )
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    if (this.label == 0) {
      result.getOrThrow()
      val backupResult = this.`L$0` as BackupResult
      if (backupResult is PathSuccess) {
        CoroutineLauncher.launch(
          scope,
          null,
          null,
          ShowBackupSuccessLambda(backupSuccessMsg, backupResult, snackbarHostState, actionLabel, null),
          3
        )
      } else {
        if (backupResult !is FailedDownload) {
          // Only the two result kinds above are handled, so any further BackupResult subtype
          // reaches this throw instead of being ignored.
          throw NoWhenBranchMatchedException()
        }

        CoroutineLauncher.launch(
          scope,
          null,
          null,
          ShowBackupErrorLambda(backupErrorTitle, backupResult, snackbarHostState, actionLabel, null),
          3
        )
      }

      return Unit
    } else {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
