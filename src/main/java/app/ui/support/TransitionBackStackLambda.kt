package app.ui.support

/** Seeks the transition to [value], or animates it to [backStackEntry] when [value] is zero. */
internal suspend fun CoroutineOwner.backStackTransition(
    value: Float,
    backStackEntry: ItemKey,
) {
    // Negative values match neither branch and do nothing.
    if (value > 0f) {
        seekTo(value, (currentState as BooleanState).value)
    }
    if (value == 0f) {
        val transition = activeTransition
        // Animates only when a transition exists and the target or the current state differs from
        // backStackEntry, so an already settled transition is left alone.
        if (transition != null &&
            ((targetState as BooleanState).value != backStackEntry ||
                    (currentState as BooleanState).value != backStackEntry)
        ) {
            MutatorUtils.mutate(mutator, AnimateToLambda(this, backStackEntry, transition, null))
        }
    }
}
