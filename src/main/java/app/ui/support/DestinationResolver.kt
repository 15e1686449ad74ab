package app.ui.support

import androidx.compose.runtime.MutableState

/**
 * Picks the transition for a navigation change. Mode 0 resolves from the entry being left,
 * any other mode from the entry being shown. The first destination in the hierarchy that
 * supplies a transition wins; otherwise the matching fallback resolver is used. Pop transitions
 * apply while popping or during a predictive back gesture.
 */
class DestinationResolver(
    private val navigator: ComposableNavigator,
    private val popResolver: (ContentTransitionScope) -> Any?,
    private val defaultResolver: (ContentTransitionScope) -> Any?,
    private val inPredictiveBack: MutableState<Boolean>,
    private val mode: Int,
) : (ContentTransitionScope) -> Any? {
    override fun invoke(scope: ContentTransitionScope): Any? {
        when (mode) {
            0 -> {
                // Mode 0 reads initialState, the entry being left; any other entry or destination
                // type fails the cast.
                val destination = (scope.initialState as BackStackEntry).destination as ComposableDestination
                // Outside a pop and a predictive back gesture, the first exitTransition found up
                // the hierarchy applies, else the default resolver.
                if (!navigator.isPop.value && !inPredictiveBack.value) {
                    return hierarchyOf(destination).firstNotNullOfOrNull { node ->
                        if (node is ComposableDestination) node.exitTransition?.invoke(scope) as ExitAnimation? else null
                    } ?: defaultResolver(scope) as ExitAnimation?
                }
                // While popping or in predictive back, popExitTransition is searched the same way;
                // popResolver is the fallback, and null comes back when all yield null.
                return hierarchyOf(destination).firstNotNullOfOrNull { node ->
                    if (node is ComposableDestination) node.popExitTransition?.invoke(scope) as ExitAnimation? else null
                } ?: popResolver(scope) as ExitAnimation?
            }
            else -> {
                // Entering uses targetState instead, with enterTransition and popEnterTransition
                // chosen by the same rule.
                val destination = (scope.targetState as BackStackEntry).destination as ComposableDestination
                if (!navigator.isPop.value && !inPredictiveBack.value) {
                    return hierarchyOf(destination).firstNotNullOfOrNull { node ->
                        if (node is ComposableDestination) node.enterTransition?.invoke(scope) as EnterAnimation? else null
                    } ?: defaultResolver(scope) as EnterAnimation?
                }
                return hierarchyOf(destination).firstNotNullOfOrNull { node ->
                    if (node is ComposableDestination) node.popEnterTransition?.invoke(scope) as EnterAnimation? else null
                } ?: popResolver(scope) as EnterAnimation?
            }
        }
    }
}
