/*
 * Registers an OnTimeout clause on a select. A non-positive delay completes the select at once
 * with Unit. Otherwise a timeout handler is scheduled through the context's delay, and its handle
 * is kept on the select.
 */
package app.ui.support

/**
 * 对 OnTimeout.register 的函数引用。
 */
class SelectRegisterRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<app.ui.support.OnTimeout, SelectInstance<*>, Any?, Unit> {
    override fun invoke(
        onTimeout: app.ui.support.OnTimeout,
        select: SelectInstance<*>,
        param: Any?,
    ) {
        val timeMillis = onTimeout.timeMillis
        // A zero or negative timeout needs no scheduling, so the clause is selected immediately.
        if (timeMillis <= 0L) {
            (select as SelectImplementation<*>).internalResult = Unit
        } else {
            val action = app.ui.support.TimeoutHandler(4, select, onTimeout)
            val implementation = select as SelectImplementation<*>
            val context = implementation.context
            // The returned handle is stored on the select so the scheduled timeout can be disposed
            // later.
            implementation.disposableHandle =
                DelayKt.getDelay(
                    context,
                ).invokeOnTimeout(
                    timeMillis,
                    action,
                    context,
                )
        }
    }

    /**
     * REGISTER is one shared reference to OnTimeout.register with arity 3: receiver, select and
     * parameter.
     */
    companion object {
        @JvmField
        val REGISTER: app.ui.support.SelectRegisterRef =
            app.ui.support.SelectRegisterRef(
                3,
                app.ui.support.OnTimeout::class.java,
                "register",
                "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
                0,
            )
    }
}
