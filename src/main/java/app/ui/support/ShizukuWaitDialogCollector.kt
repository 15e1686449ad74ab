/*
 * Sets a wait dialog's visibility from the current Shizuku state as a two-argument suspend block
 * that never suspends. The dialog is hidden only when the binder isn't being awaited and
 * permission is granted.
 */
package app.ui.support

class ShizukuWaitDialogCollector(
    private val waitDialogState: DialogState,
    private val shizukuState: ListStateHolder,
    completion: ContinuationLink?
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: ContinuationLink): ContinuationLink {
        return ShizukuWaitDialogCollector(waitDialogState, shizukuState, completion)
    }

    /**
     * Runs the body at once on a fresh copy and returns Unit, discarding invokeSuspend's result.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val lambda = create(scope, continuation as ContinuationLink) as ShizukuWaitDialogCollector
        val unit = UnitValue.INSTANCE
        lambda.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        // There is no resume point, so any label but 0 is rejected.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultChecks.throwIfFailure(result)
        if (!(shizukuState.value as ShizukuState).isWaitingForShizukuBinder &&
            (shizukuState.value as ShizukuState).isShizukuPermissionGranted
        ) {
            waitDialogState.setVisible(false)
        } else {
            waitDialogState.setVisible(true)
        }
        return UnitValue.INSTANCE
    }
}
