package app.ui.support

/** Suspending handler that intentionally does nothing. */
@Suppress("UNUSED_PARAMETER")
suspend fun noOpSuspend(scope: HandlerScope) {

}
