package app.ui.support

class ProfileNameEmitter(
    private val errorEmitter: ErrorEmitter,
    private val profile: OnlineProfileItem,
    completion: ContinuationLink?
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: ContinuationLink): ContinuationLink {
        return ProfileNameEmitter(errorEmitter, profile, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as ContinuationLink) as ProfileNameEmitter).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Emits one ImportSuccess with the profile's rule name. Label 1 is the resume after a
     * suspended emit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val flow = errorEmitter.flow
            val event = ImportSuccess(profile.ruleInfo.getName())
            // Set before emit so a suspended emit resumes into the label 1 branch.
            this.label = 1
            if (flow.emit(event, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
