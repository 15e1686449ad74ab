/*
 * Collects side effects while the owner's lifecycle is at least the given state. For both public
 * action kinds it passes the carried action to performAction, and it ignores any other side
 * effect.
 */
package app.ui.support

public suspend fun LifecycleSideEffectCollector(
    lifecycleOwner: LifecycleOwner, // Use the generic LifecycleOwner
    lifecycleState: LifecycleState,
    sideEffectFlow: InteractionFlow,
    callbackDelegate: SettingsHolder
) {
    // repeatOnLifecycle cancels the collection whenever the lifecycle drops below the state and
    // restarts it on return, so performAction never runs in between.
    lifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) { // Access lifecycle from LifecycleOwner
        sideEffectFlow.sideEffect.collect { sideEffect ->
            when (sideEffect) {
                is InteractionSideEffect.PublicAction -> {
                    callbackDelegate.performAction(sideEffect.action)
                }

                is PublicSideEffect.ActionOnEdge -> {
                    callbackDelegate.performAction(sideEffect.action)
                }
            }
        }
    }
}
