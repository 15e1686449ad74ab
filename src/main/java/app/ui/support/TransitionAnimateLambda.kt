/*
 * Runs the seek work in a child coroutine scope, and marks the transition ended only after that
 * scope and all its children finish.
 */
package app.ui.support

import kotlinx.coroutines.coroutineScope

class TransitionAnimateLambda<S>(
    private val targetState: S,
    private val animationSpec: AnimationSpec<S>,
    private val owner: SeekableTransitionState<S>,
    private val transition: TransitionInternal,
) {
        suspend operator fun invoke() {
            coroutineScope(TransitionSeekLambda(targetState, animationSpec, owner, transition))
            transition.onTransitionEnd()
        }
    }
